/*
 * Holds two strings, first and second, fixed at construction. Both are String, so swapping the
 * constructor arguments compiles silently. Instances come through the shared ParcelCreator
 * constant.
 */
package info;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** Two strings. */
public final class StringPairInfo implements Parcelable {
	public final String first;
	public final String second;

	public StringPairInfo(String first, String second) {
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

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_STRING_PAIR_INFO);
}
