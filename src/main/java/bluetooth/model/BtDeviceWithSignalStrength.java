/*
 * Immutable snapshot that pairs a BtDevice with its connection type, an optional signal reading
 * and the timestamp of that reading. equals and hashCode cover all four fields, so two snapshots
 * of one device with different readings or timestamps are different values. writeToParcel writes
 * the device's fields first, then the connection type name, a presence flag with the optional
 * reading, and last the timestamp. The BtModelCreator behind CREATOR has to read them back in
 * exactly that order.
 */
package bluetooth.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

public final class BtDeviceWithSignalStrength implements Parcelable {

  public final BtDevice device;

  public final ConnectionType connectionType;

  public final BtSignalStrength signalStrength;

  public final long lastSignalTimestamp;

  public BtDeviceWithSignalStrength(BtDevice device, ConnectionType connectionType,
      BtSignalStrength signalStrength, long lastSignalTimestamp) {
    this.device = device;
    this.connectionType = connectionType;
    this.signalStrength = signalStrength;
    this.lastSignalTimestamp = lastSignalTimestamp;
  }

  @Override
  public int describeContents() { return 0; }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BtDeviceWithSignalStrength)) return false;
    final BtDeviceWithSignalStrength that = (BtDeviceWithSignalStrength) other;

    if (!Objects.equals(this.device, that.device)) {
      return false;
    }
    if (this.connectionType != that.connectionType) {
      return false;
    }
    if (!Objects.equals(this.signalStrength, that.signalStrength)) {
      return false;
    }
    if (this.lastSignalTimestamp != that.lastSignalTimestamp) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;

    result = 31 * result + device.hashCode();
    result = 31 * result + connectionType.hashCode();
    result = 31 * result + (signalStrength == null ? 0 : signalStrength.hashCode());
    // Long.hashCode XORs the upper and lower 32 bits, so timestamps that differ only in the high
    // half still change the hash.
    result = 31 * result + Long.hashCode(lastSignalTimestamp);

    return result;
  }

  @Override
  public String toString() {
    return "BtDeviceWithSignalStrength("
        + "device=" + device
        + ", connectionType=" + connectionType
        + ", signalStrength=" + signalStrength
        + ", lastSignalTimestamp=" + lastSignalTimestamp
        + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The device's fields are written inline rather than through writeParcelable, so no class name
    // comes before its three strings.
    device.writeToParcel(out, flags);
    out.writeString(connectionType.name());
    // A null reading is written as a single 0 int with no payload. A reading is written as 1
    // followed by valueDbm and the type name. The reader has to check this int before reading
    // anything more, for example null gives device fields, type name, 0, timestamp.
    if (signalStrength == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      signalStrength.writeToParcel(out, flags);
    }
    out.writeLong(lastSignalTimestamp);
  }

  public static final Parcelable.Creator<BtDeviceWithSignalStrength>
      CREATOR = new BtModelCreator(23);
}
