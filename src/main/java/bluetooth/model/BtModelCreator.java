/*
 * Rebuilds Bluetooth model objects from a parcel; each creator instance serves one type id, so
 * createFromParcel and newArray switch on the same stored id, and any other id throws.
 */
package bluetooth.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of the Bluetooth model types, chosen by id: 22 BtDevice, 23 BtDeviceWithSignalStrength,
 * 24 BtSignalStrength. Reads what their writeToParcel writes, in the same order (arguments are
 * evaluated left to right).
 */
public final class BtModelCreator implements Parcelable.Creator {

  private final int type;

  public BtModelCreator(int type) {
    this.type = type;
  }

  @Override
  public Object createFromParcel(Parcel in) {
    switch (type) {
      case 22:
        // Device class arrives as an enum name; valueOf throws on a name that no constant has.
        return new BtDevice(in.readString(), BtDeviceClass.valueOf(in.readString()), in.readString());
      case 23:
        // The device is read inline by its creator, then the connection name, then an int flag: 0
        // means no signal strength, otherwise its fields follow before the long.
        return new BtDeviceWithSignalStrength(BtDevice.CREATOR.createFromParcel(in),
            ConnectionType.valueOf(in.readString()),
            in.readInt() == 0 ? null : BtSignalStrength.CREATOR.createFromParcel(in), in.readLong());
      case 24:
        return new BtSignalStrength(in.readInt(), SignalType.valueOf(in.readString()));
      default:
        throw new IllegalArgumentException("Unknown type " + type);
    }
  }

  @Override
  public Object[] newArray(int size) {
    switch (type) {
      case 22:
        return new BtDevice[size];
      case 23:
        return new BtDeviceWithSignalStrength[size];
      case 24:
        return new BtSignalStrength[size];
      default:
        throw new IllegalArgumentException("Unknown type " + type);
    }
  }
}
