/*
 * Wraps exactly one parcelable; writeParcelable records the value's class name before its
 * contents, and the shared ParcelCreator constant is its creator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Wraps one parcelable. */
public final class SingleParcelable implements Parcelable {
	public final Parcelable value;

	public SingleParcelable(Parcelable value) {
		this.value = value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(value, flags);
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_SINGLE_PARCELABLE);
}
