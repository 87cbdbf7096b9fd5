/*
 * ProStatusSection subtype with no fields of its own, used only through its single INSTANCE.
 */
package settings.ui;

import settings.model.ProStatusSection;

public final class ProStatusFree extends ProStatusSection {

  public static final ProStatusFree INSTANCE = new ProStatusFree();

  private ProStatusFree() {}
}
