/*
 * Stateless settings event used only through its single shared INSTANCE.
 */
package settings.ui;

public final class RateAppClicked implements SettingsEvent {

  public static final RateAppClicked INSTANCE = new RateAppClicked();

  private RateAppClicked() {}
}
