/*
 * An immutable Parcelable holding one string. The shared ParcelCreator, chosen by T_STRING_HOLDER,
 * turns parcels into instances, and the constructor is the only place the value is set.
 */
package v4;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** One string, carried in field 15. */
public final class StringHolder implements Parcelable {
	public final String value;

	public StringHolder(String value) {
		this.value = value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nothing in the app writes this section; ParcelCreator only reads it.
	}

	/**
	 * Android reads this public static CREATOR by name, and the constant selects the string-holder
	 * layout.
	 */
	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_STRING_HOLDER);
}
