/*
 * Pairs a name string with an int as immutable fields; the constructor takes the string first,
 * then the int, and its creator is the shared ParcelCreator for T_STRING_INT_INFO.
 */
package info;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** A string and an int. */
public final class StringIntInfo implements Parcelable {
	public final String name;
	public final int value;

	public StringIntInfo(String name, int value) {
		this.name = name;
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

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_STRING_INT_INFO);
}
