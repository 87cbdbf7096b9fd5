/*
 * Stateless settings event used only through its single shared INSTANCE.
 */
package settings.ui;

public final class ContactSupportClicked implements SettingsEvent {

  public static final ContactSupportClicked INSTANCE = new ContactSupportClicked();

  private ContactSupportClicked() {}
}
