/*
 * Stateless settings event used only through its single shared INSTANCE.
 */
package settings.ui;

public final class PrivacyPolicyClicked implements SettingsEvent {

  public static final PrivacyPolicyClicked INSTANCE = new PrivacyPolicyClicked();

  private PrivacyPolicyClicked() {}
}
