// Stand-in for an internal ad SDK parcelable of Google Play services, which no registry here serves.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** One string, read flat by its own creator. */
public final class Re implements Parcelable {
	public final String value;

	public Re(String value) {
		this.value = value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(value);
	}

	public static final Parcelable.Creator<Re> CREATOR = new Parcelable.Creator<Re>() {
		@Override
		public Re createFromParcel(Parcel parcel) {
			return new Re(parcel.readString());
		}

		@Override
		public Re[] newArray(int size) {
			return new Re[size];
		}
	};
}
