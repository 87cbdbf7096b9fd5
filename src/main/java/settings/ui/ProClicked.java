/*
 * Stateless settings event used only through its single shared INSTANCE.
 */
package settings.ui;

public final class ProClicked implements SettingsEvent {

  public static final ProClicked INSTANCE = new ProClicked();

  private ProClicked() {}
}
