/*
 * Settings action that asks for a dialog to be shown. The constructor takes a DialogRequest but
 * stores it as its DialogParams supertype, and equality and hashing defer to that object.
 */
package settings.ui;

import app.parcel.DialogParams;
import app.parcel.DialogRequest;
import java.util.Objects;

public final class ShowDialog implements SettingsAction {

  public final DialogParams params;

  public ShowDialog(DialogRequest dialogRequest) {
    // This assignment compiles only because DialogRequest is a DialogParams. Code reading params
    // sees the wider type and needs a cast to reach DialogRequest members.
    this.params = dialogRequest;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ShowDialog)) return false;
    final ShowDialog that = (ShowDialog) other;

    if (!Objects.equals(this.params, that.params)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    result = 31 * result + params.hashCode();

    return result;
  }

  @Override
  public String toString() {
    return "ShowDialog("
        + "params=" + params
        + ")";
  }
}
