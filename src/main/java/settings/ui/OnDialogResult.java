/*
 * Settings event that wraps a DialogResult. Its equality and hashing defer entirely to the wrapped
 * result.
 */
package settings.ui;

import app.parcel.DialogResult;
import java.util.Objects;

public final class OnDialogResult implements SettingsEvent {

  public final DialogResult result;

  public OnDialogResult(DialogResult result) {
    this.result = result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OnDialogResult)) return false;
    final OnDialogResult that = (OnDialogResult) other;

    if (!Objects.equals(this.result, that.result)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    // The local int named result shadows the field, so the this. prefix is what reaches the
    // DialogResult here.
    result = 31 * result + this.result.hashCode();

    return result;
  }

  @Override
  public String toString() {
    return "OnDialogResult("
        + "result=" + result
        + ")";
  }
}
