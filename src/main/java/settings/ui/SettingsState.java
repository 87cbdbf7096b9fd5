/*
 * Immutable snapshot of the settings screen: pro status, appearance, about section and a banner
 * ad. equals compares each field through Objects.equals, so a null section matches a null section.
 * hashCode mixes the fields in the same order and counts a null section as 0. A constant slot sits
 * between the about section and the banner ad in equals, hashCode and toString, and it never
 * varies between instances.
 */
package settings.ui;

import ads.BannerAd;
import app.ui.UiState;
import java.util.Objects;
import settings.model.ProStatusSection;

public final class SettingsState implements UiState {

  public final ProStatusSection proStatusSection;

  public final AppearanceSection appearanceSection;

  public final AboutSection aboutSection;

  public final BannerAd bannerAd;

  public SettingsState(ProStatusSection proStatusSection, AppearanceSection appearanceSection,
      AboutSection aboutSection, BannerAd bannerAd) {
    this.proStatusSection = proStatusSection;
    this.appearanceSection = appearanceSection;
    this.aboutSection = aboutSection;
    this.bannerAd = bannerAd;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SettingsState)) return false;
    final SettingsState that = (SettingsState) other;

    if (!Objects.equals(this.proStatusSection, that.proStatusSection)) {
      return false;
    }
    if (!Objects.equals(this.appearanceSection, that.appearanceSection)) {
      return false;
    }
    if (!Objects.equals(this.aboutSection, that.aboutSection)) {
      return false;
    }
    // The debug section is always null here.
    if (!Objects.equals(null, null)) {
      return false;
    }
    if (!Objects.equals(this.bannerAd, that.bannerAd)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    result = 31 * result + (proStatusSection == null ? 0 : proStatusSection.hashCode());
    result = 31 * result + (appearanceSection == null ? 0 : appearanceSection.hashCode());
    result = 31 * result + (aboutSection == null ? 0 : aboutSection.hashCode());
    // The debug section is always null here.
    result = 31 * result + 0;
    result = 31 * result + bannerAd.hashCode();

    return result;
  }

  @Override
  public String toString() {
    return "SettingsState("
        + "proStatusSection=" + proStatusSection
        + ", appearanceSection=" + appearanceSection
        + ", aboutSection=" + aboutSection
        + ", debugSection=" + null
        + ", bannerAd=" + bannerAd
        + ")";
  }
}
