/*
 * An immutable Parcelable holding two strings set in the constructor. Unparcelling goes through
 * the shared ParcelCreator chosen by T_STRING_PAIR, the same route every holder type in this
 * package takes.
 */
package v4;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** Two strings. */
public final class StringPair implements Parcelable {
	public final String first;
	public final String second;

	public StringPair(String first, String second) {
		this.first = first;
		this.second = second;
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
	 * The field must stay public static and keep the name CREATOR for the Parcelable lookup to
	 * find it.
	 */
	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_STRING_PAIR);
}
