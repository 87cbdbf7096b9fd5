/*
 * Holds media options as nine immutable fields, numbered 2 through 10 and set positionally by the
 * constructor; its creator is the shared ParcelCreator for T_MEDIA_OPTIONS.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** Media options; each field is named by its field id. */
public final class MediaOptions implements Parcelable {
	/**
	 * Six of the nine fields are booleans, so misordered boolean arguments compile silently;
	 * field8 to field10 sit side by side.
	 */
	public final boolean field2;
	public final boolean field3;
	public final String field4;
	public final boolean field5;
	/**
	 * The only float, while field7 is the only int.
	 */
	public final float field6;
	public final int field7;
	public final boolean field8;
	public final boolean field9;
	public final boolean field10;

	public MediaOptions(boolean field2, boolean field3, String field4, boolean field5, float field6,
			int field7, boolean field8, boolean field9, boolean field10) {
		this.field2 = field2;
		this.field3 = field3;
		this.field4 = field4;
		this.field5 = field5;
		this.field6 = field6;
		this.field7 = field7;
		this.field8 = field8;
		this.field9 = field9;
		this.field10 = field10;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nothing in the app writes this section; ParcelCreator only reads it.
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_MEDIA_OPTIONS);
}
