/*
 * Holds three strings fixed at construction, in first, second, third order. All three share one
 * type, so swapped constructor arguments compile silently. Instances come through the shared
 * ParcelCreator constant.
 */
package strings;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** Three strings. */
public final class StringTriple implements Parcelable {
	public final String first;
	public final String second;
	public final String third;

	public StringTriple(String first, String second, String third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nothing in the app writes this section; ParcelCreator only reads it.
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_STRING_TRIPLE);
}
