/*
 * Settings event holding one AppTheme constant; two events are equal only when they hold the same
 * constant.
 */
package settings.ui;

import app.theme.AppTheme;

/**
 * User selected a theme.
 */
public final class ThemeClicked implements SettingsEvent {

  public final AppTheme theme;

  public ThemeClicked(AppTheme theme) {
    this.theme = theme;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ThemeClicked)) return false;
    final ThemeClicked that = (ThemeClicked) other;

    if (this.theme != that.theme) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    // This is the same enum identity hash that AppearanceSection uses, so a ThemeClicked and an
    // AppearanceSection holding the same theme produce identical hashes.
    result = 31 * result + theme.hashCode();

    return result;
  }

  @Override
  public String toString() {
    return "ThemeClicked("
        + "theme=" + theme
        + ")";
  }
}
