/*
 * Settings action that asks for an email client to open with a fixed support recipient and a
 * subject supplied by the caller. Equality and hashing use both fields, and the recipient is
 * always the same, so two instances differ only by subject.
 */
package settings.ui;

import java.util.Objects;

public final class OpenEmailClient implements SettingsAction {

  public final String emailAddress;

  public final String emailSubject;

  public OpenEmailClient(String emailSubject) {
    // The recipient is a constant rather than a constructor parameter, so every instance targets
    // the same address.
    this.emailAddress = "support@mail.example";
    this.emailSubject = emailSubject;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OpenEmailClient)) return false;
    final OpenEmailClient that = (OpenEmailClient) other;

    if (!Objects.equals(this.emailAddress, that.emailAddress)) {
      return false;
    }
    if (!Objects.equals(this.emailSubject, that.emailSubject)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    result = 31 * result + emailAddress.hashCode();
    result = 31 * result + emailSubject.hashCode();

    return result;
  }

  @Override
  public String toString() {
    return "OpenEmailClient("
        + "emailAddress=" + emailAddress
        + ", emailSubject=" + emailSubject
        + ")";
  }
}
