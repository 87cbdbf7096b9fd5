/*
 * Marks why the rate-app dialog appeared and crosses parcels as its constant name; the inline
 * creator resolves the name back with valueOf.
 */
package com.bluetoothfinder.feature.search.details.contract;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Why the rate-app dialog was shown. It travels as a dialog result's data, parcelled by name.
 */
public enum RateAppDialogType implements Parcelable {
    DECREASED_SIGNAL_STRENGTH,
    PLAY_SOUND_USED;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final Parcelable.Creator<RateAppDialogType> CREATOR = new Parcelable.Creator<RateAppDialogType>() {
        @Override
        public RateAppDialogType createFromParcel(Parcel in) {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // if the parcel held a null string.
            return valueOf(in.readString());
        }

        @Override
        public RateAppDialogType[] newArray(int size) {
            return new RateAppDialogType[size];
        }
    };
}
