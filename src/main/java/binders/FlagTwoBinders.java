/*
 * Holds a boolean flag and two IBinders as immutable fields set once by the constructor, in the
 * order flag, first binder, second binder. Both binders share a type, so swapping them compiles
 * unnoticed. Its creator is the shared ParcelCreator for T_FLAG_TWO_BINDERS.
 */
package binders;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** A flag and two binders. */
public final class FlagTwoBinders implements Parcelable {
	public final boolean flag;
	public final IBinder firstBinder;
	public final IBinder secondBinder;

	public FlagTwoBinders(boolean flag, IBinder firstBinder, IBinder secondBinder) {
		this.flag = flag;
		this.firstBinder = firstBinder;
		this.secondBinder = secondBinder;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nothing in the app writes this section; ParcelCreator only reads it.
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_FLAG_TWO_BINDERS);
}
