/*
 * Settings-screen section that carries the selected AppTheme. Two sections are equal exactly when
 * they hold the same enum constant.
 */
package settings.ui;

import app.theme.AppTheme;

public final class AppearanceSection {

  public final AppTheme theme;

  public AppearanceSection(AppTheme theme) {
    this.theme = theme;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AppearanceSection)) return false;
    final AppearanceSection that = (AppearanceSection) other;

    if (this.theme != that.theme) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    // An enum's hashCode is the identity hash, so this value can differ between process runs and
    // is not stable enough to persist.
    result = 31 * result + theme.hashCode();

    return result;
  }

  @Override
  public String toString() {
    return "AppearanceSection("
        + "theme=" + theme
        + ")";
  }
}
