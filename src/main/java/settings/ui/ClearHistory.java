/*
 * Stateless settings action used only through its single shared INSTANCE.
 */
package settings.ui;

public final class ClearHistory implements SettingsAction {

  public static final ClearHistory INSTANCE = new ClearHistory();

  private ClearHistory() {}
}
