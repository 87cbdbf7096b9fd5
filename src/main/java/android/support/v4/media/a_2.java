package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import bluetooth.model.BtDevice;
import bluetooth.model.BtDeviceClass;
import bluetooth.model.BtDeviceWithSignalStrength;
import bluetooth.model.BtSignalStrength;
import bluetooth.model.ConnectionType;
import bluetooth.model.SignalType;

/**
 * Creator of the Bluetooth model types, chosen by id: 22 BtDevice, 23 BtDeviceWithSignalStrength,
 * 24 BtSignalStrength. Reads what their writeToParcel writes, in the same order (arguments are
 * evaluated left to right).
 */
public final class a_2 implements Parcelable.Creator {

  private final int type;

  public a_2(int type) {
    this.type = type;
  }

  @Override
  public Object createFromParcel(Parcel in) {
    switch (type) {
      case 22:
        return new BtDevice(in.readString(), BtDeviceClass.valueOf(in.readString()), in.readString());
      case 23:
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
