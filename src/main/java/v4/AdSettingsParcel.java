/*
 * Holds ad settings as 15 immutable fields, numbered 2 through 16 and set positionally by the
 * constructor; its creator is the shared ParcelCreator for T_AD_SETTINGS_PARCEL.
 */
package v4;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** Ad settings; each field is named by its field id (field8 holds nested settings). */
public final class AdSettingsParcel implements Parcelable {
	public final String field2;
	/**
	 * field3, field4, field6 and field7 are all ints and can be swapped unnoticed.
	 */
	public final int field3;
	public final int field4;
	public final boolean field5;
	public final int field6;
	public final int field7;
	/**
	 * An array of this same type, so settings nest to any depth, each element able to hold its own
	 * nested array in turn.
	 */
	public final AdSettingsParcel[] field8;
	/**
	 * Eight booleans run back to back from field9 to field16, so a shifted argument among them
	 * compiles silently.
	 */
	public final boolean field9;
	public final boolean field10;
	public final boolean field11;
	public final boolean field12;
	public final boolean field13;
	public final boolean field14;
	public final boolean field15;
	public final boolean field16;

	public AdSettingsParcel(String field2, int field3, int field4, boolean field5, int field6,
			int field7, AdSettingsParcel[] field8, boolean field9, boolean field10, boolean field11,
			boolean field12, boolean field13, boolean field14, boolean field15, boolean field16) {
		this.field2 = field2;
		this.field3 = field3;
		this.field4 = field4;
		this.field5 = field5;
		this.field6 = field6;
		this.field7 = field7;
		this.field8 = field8;
		this.field9 = field9;
		this.field10 = field10;
		this.field11 = field11;
		this.field12 = field12;
		this.field13 = field13;
		this.field14 = field14;
		this.field15 = field15;
		this.field16 = field16;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nothing in the app writes this section; ParcelCreator only reads it.
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_AD_SETTINGS_PARCEL);
}
