/*
 * Immutable signal reading in dBm with its SignalType. It is compared and hashed on both fields
 * and parcelled as the int value followed by the type's constant name; the reader behind CREATOR
 * must read them in that order.
 */
package bluetooth.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BtSignalStrength implements Parcelable {

  public final int valueDbm;

  public final SignalType type;

  public BtSignalStrength(int valueDbm, SignalType type) {
    this.valueDbm = valueDbm;
    this.type = type;
  }

  @Override
  public int describeContents() { return 0; }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BtSignalStrength)) return false;
    final BtSignalStrength that = (BtSignalStrength) other;

    if (this.valueDbm != that.valueDbm) {
      return false;
    }
    if (this.type != that.type) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    // Integer.hashCode returns the value itself, so for -60 dBm the running result is 31*0 + (-60)
    // = -60 before the type is mixed in.
    result = 31 * result + Integer.hashCode(valueDbm);
    result = 31 * result + type.hashCode();

    return result;
  }

  @Override
  public String toString() {
    return "BtSignalStrength("
        + "valueDbm=" + valueDbm
        + ", type=" + type
        + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(valueDbm);
    out.writeString(type.name());
  }

  public static final Parcelable.Creator<BtSignalStrength>
      CREATOR = new BtModelCreator(24);
}
