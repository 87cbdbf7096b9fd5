/*
 * Stateless settings event used only through its single shared INSTANCE.
 */
package settings.ui;

public final class DebugClicked implements SettingsEvent {

  public static final DebugClicked INSTANCE = new DebugClicked();

  private DebugClicked() {}
}
