/*
 * Holds a boolean flag and an IBinder as immutable fields set once by the constructor; its creator
 * is the shared ParcelCreator built with the T_FLAG_BINDER_PAIR id, and describeContents declares
 * no file descriptors.
 */
package binders;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** A flag and a binder. */
public final class FlagBinderPair implements Parcelable {
	public final boolean flag;
	public final IBinder binder;

	public FlagBinderPair(boolean flag, IBinder binder) {
		this.flag = flag;
		this.binder = binder;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nothing in the app writes this section; ParcelCreator only reads it.
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_FLAG_BINDER_PAIR);
}
