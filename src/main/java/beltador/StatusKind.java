/*
 * Sends ACTIVE or INACTIVE through a parcel as a single name string written by writeToParcel; its
 * creator is the shared ParcelCreator constant for this type.
 */
package beltador;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;

/**
 * A status kind. It is parcelled by constant name, so renaming a constant breaks stored data.
 */
public enum StatusKind implements Parcelable {
    ACTIVE,
    INACTIVE;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final Parcelable.Creator<StatusKind> CREATOR = new ParcelCreator(ParcelCreator.T_STATUS_KIND);
}
