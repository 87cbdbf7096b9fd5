/*
 * Stateless settings event used only through its single shared INSTANCE.
 */
package settings.ui;

public final class BackClicked implements SettingsEvent {

  public static final BackClicked INSTANCE = new BackClicked();

  private BackClicked() {}
}
