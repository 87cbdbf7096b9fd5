/*
 * An immutable Parcelable holding one int. Android rebuilds it through the shared ParcelCreator
 * chosen by T_INT_HOLDER_PARCEL, which separates it from the identically shaped IntHolder.
 */
package v4;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** One int, carried in field 2. */
public final class IntHolderParcel implements Parcelable {
	public final int value;

	public IntHolderParcel(int value) {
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
	 * The Parcelable machinery looks up this exact public static field, so renaming it or dropping
	 * static breaks reading.
	 */
	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_INT_HOLDER_PARCEL);
}
