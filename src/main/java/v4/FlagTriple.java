/*
 * Holds three booleans set once by the constructor, in first, second, third order. They share one
 * type, so swapped arguments compile silently. Instances come through the shared ParcelCreator
 * constant.
 */
package v4;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** Three flags, fields 2 to 4. */
public final class FlagTriple implements Parcelable {
	public final boolean first;
	public final boolean second;
	public final boolean third;

	public FlagTriple(boolean first, boolean second, boolean third) {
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

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_FLAG_TRIPLE);
}
