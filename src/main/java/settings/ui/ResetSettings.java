/*
 * Stateless settings action used only through its single shared INSTANCE.
 */
package settings.ui;

public final class ResetSettings implements SettingsAction {

  public static final ResetSettings INSTANCE = new ResetSettings();

  private ResetSettings() {}
}
