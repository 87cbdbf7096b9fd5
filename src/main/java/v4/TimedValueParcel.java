/*
 * An immutable Parcelable holding two ints, a long time and a text. The constructor sets all four
 * fields once, and the shared ParcelCreator chosen by T_TIMED_VALUE_PARCEL rebuilds instances from
 * parcels.
 */
package v4;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** Two ints, a time (field 4) and a text (field 3). */
public final class TimedValueParcel implements Parcelable {
	public final int first;
	public final int second;
	/**
	 * A long, unlike the int fields, so any reading code must take a full 64-bit value here.
	 */
	public final long time;
	public final String text;

	public TimedValueParcel(int first, int second, long time, String text) {
		this.first = first;
		this.second = second;
		this.time = time;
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
	 * The constant ties this class to its read layout inside ParcelCreator.
	 */
	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_TIMED_VALUE_PARCEL);
}
