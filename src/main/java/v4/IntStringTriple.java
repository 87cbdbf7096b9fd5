/*
 * An immutable Parcelable holding two ints and a string. Parcels become instances through the
 * shared ParcelCreator chosen by T_INT_STRING_TRIPLE, and the constructor fixes all three fields.
 */
package v4;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** Two ints and a string. */
public final class IntStringTriple implements Parcelable {
	public final int first;
	public final int second;
	public final String text;

	public IntStringTriple(int first, int second, String text) {
		this.first = first;
		this.second = second;
		this.text = text;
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
	 * ParcelCreator is shared by every type in this package, and this constant is what makes it
	 * build an IntStringTriple.
	 */
	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_INT_STRING_TRIPLE);
}
