/*
 * Settings-screen section holding the app version string. The no-arg constructor fixes that
 * string, so every instance equals every other and all of them have the same hash.
 */
package settings.ui;

import java.util.Objects;

public final class AboutSection {

  public final String appVersion;

  public AboutSection() {
    // The version is a literal and is not read from the installed package, so it only changes when
    // this line is edited.
    this.appVersion = "1.6.3";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AboutSection)) return false;
    final AboutSection that = (AboutSection) other;

    if (!Objects.equals(this.appVersion, that.appVersion)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    result = 31 * result + appVersion.hashCode();

    return result;
  }

  @Override
  public String toString() {
    return "AboutSection("
        + "appVersion=" + appVersion
        + ")";
  }
}
