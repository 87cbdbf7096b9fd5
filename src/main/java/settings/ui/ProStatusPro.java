/*
 * ProStatusSection subtype with no fields of its own, used only through its single INSTANCE.
 */
package settings.ui;

import settings.model.ProStatusSection;

public final class ProStatusPro extends ProStatusSection {

  public static final ProStatusPro INSTANCE = new ProStatusPro();

  private ProStatusPro() {}
}
