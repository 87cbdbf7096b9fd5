/*
 * Settings action carrying a URL string to open. Two actions are equal only when their strings
 * match character for character; no normalisation of case or trailing slashes is done.
 */
package settings.ui;

import java.util.Objects;

public final class OpenUrl implements SettingsAction {

  public final String url;

  public OpenUrl(String url) {
    this.url = url;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OpenUrl)) return false;
    final OpenUrl that = (OpenUrl) other;

    if (!Objects.equals(this.url, that.url)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    result = 31 * result + url.hashCode();

    return result;
  }

  @Override
  public String toString() {
    return "OpenUrl("
        + "url=" + url
        + ")";
  }
}
