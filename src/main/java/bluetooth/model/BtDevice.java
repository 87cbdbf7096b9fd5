/*
 * Immutable Bluetooth device value made of an address, a device class and an optional name. It is
 * compared on all three fields and is sent through Android Parcels. writeToParcel writes the
 * address, then the enum constant's name, then the name string. The BtModelCreator held in CREATOR
 * reads the parcel back, so both sides have to keep that field order.
 */
package bluetooth.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

public final class BtDevice implements Parcelable {

  public final String address;

  public final BtDeviceClass deviceClass;

  public final String name;

  public BtDevice(String address, BtDeviceClass deviceClass, String name) {
    this.address = address;
    this.deviceClass = deviceClass;
    this.name = name;
  }

  @Override
  public int describeContents() { return 0; }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BtDevice)) return false;
    final BtDevice that = (BtDevice) other;

    if (!Objects.equals(this.address, that.address)) {
      return false;
    }
    // Enum constants are singletons, so comparing by reference is the same as comparing by
    // equality.
    if (this.deviceClass != that.deviceClass) {
      return false;
    }
    if (!Objects.equals(this.name, that.name)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    result = 31 * result + address.hashCode();
    result = 31 * result + deviceClass.hashCode();
    // Only the name is hashed with a null guard; a null name adds 0 at this step.
    result = 31 * result + (name == null ? 0 : name.hashCode());

    return result;
  }

  @Override
  public String toString() {
    return "BtDevice("
        + "address=" + address
        + ", deviceClass=" + deviceClass
        + ", name=" + name
        + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(address);
    // The enum is written as its constant name string, so the reader has to map that string back
    // to a BtDeviceClass constant.
    out.writeString(deviceClass.name());
    out.writeString(name);
  }

  public static final Parcelable.Creator<BtDevice> CREATOR = new BtModelCreator(22);
}
