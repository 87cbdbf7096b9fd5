/*
 * Holds an event as eight immutable fields, numbered 1 through 8 and set positionally by the
 * constructor; its creator is the shared ParcelCreator for T_EVENT_PARCEL.
 */
package v4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** An event; each field is named by its field id. */
public final class EventParcel implements Parcelable {
	public final String field1;
	/**
	 * field2 is the only primitive, a long.
	 */
	public final long field2;
	public final TaggedBinderInfo field3;
	public final Bundle field4;
	/**
	 * field5 to field8 are four consecutive strings, so misordered arguments among them compile
	 * silently; field1 is a string too.
	 */
	public final String field5;
	public final String field6;
	public final String field7;
	public final String field8;

	public EventParcel(String field1, long field2, TaggedBinderInfo field3, Bundle field4,
			String field5, String field6, String field7, String field8) {
		this.field1 = field1;
		this.field2 = field2;
		this.field3 = field3;
		this.field4 = field4;
		this.field5 = field5;
		this.field6 = field6;
		this.field7 = field7;
		this.field8 = field8;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nothing in the app writes this section; ParcelCreator only reads it.
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_EVENT_PARCEL);
}
