package settings.ui;

/**
 * Stateless event; INSTANCE is the only one, compare by identity.
 */
public final class ShareAppClicked implements SettingsEvent {

  public static final ShareAppClicked INSTANCE = new ShareAppClicked();

  private ShareAppClicked() {}
}
