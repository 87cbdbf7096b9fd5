/*
 * An immutable Parcelable holding an int tag, two strings, a binder and another instance of the
 * same type. The inner field lets one info nest another, and the shared ParcelCreator chosen by
 * T_TAGGED_BINDER_INFO is what rebuilds the whole structure from a parcel.
 */
package v4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** A tag, two strings, a nested info and a binder. */
public final class TaggedBinderInfo implements Parcelable {
	public final int tag;
	public final String first;
	public final String second;
	/**
	 * Has this class's own type, so a chain of infos can hang off a single instance.
	 */
	public final TaggedBinderInfo inner;
	public final IBinder binder;

	public TaggedBinderInfo(int tag, String first, String second, TaggedBinderInfo inner,
			IBinder binder) {
		this.tag = tag;
		this.first = first;
		this.second = second;
		this.inner = inner;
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

	/**
	 * Selects the tagged-binder layout in the shared ParcelCreator, and Android reaches it through
	 * this field name.
	 */
	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_TAGGED_BINDER_INFO);
}
