/*
 * Holds an ad request as 25 immutable fields, numbered 1 through 25 after their field ids and set
 * positionally by one constructor. Its creator is the shared ParcelCreator for
 * T_AD_REQUEST_PARCEL. With no equals override, two instances are equal only when they are the
 * same object.
 */
package v4;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;

/** An ad request; each field is named by its field id. */
public final class AdRequestParcel implements Parcelable {
	public final int field1;
	public final long field2;
	/**
	 * Three Bundle fields, 3, 13 and 14, share a type, so their constructor arguments can be
	 * swapped without a compile error.
	 */
	public final Bundle field3;
	public final int field4;
	/**
	 * String lists sit at fields 5, 15 and 22; as with the bundles, a misplaced one still
	 * compiles.
	 */
	public final ArrayList<String> field5;
	public final boolean field6;
	public final int field7;
	public final boolean field8;
	public final String field9;
	public final StringHolder field10;
	/**
	 * field11 is the only Location, so the compiler catches it being passed in a wrong slot.
	 */
	public final Location field11;
	public final String field12;
	public final Bundle field13;
	public final Bundle field14;
	public final ArrayList<String> field15;
	public final String field16;
	public final String field17;
	public final boolean field18;
	public final StringPair field19;
	/**
	 * The ints at fields 1, 4, 7, 20, 23 and 25 are the easiest to misorder, since none of them
	 * differs in type.
	 */
	public final int field20;
	public final String field21;
	public final ArrayList<String> field22;
	public final int field23;
	public final String field24;
	public final int field25;

	public AdRequestParcel(int field1, long field2, Bundle field3, int field4,
			ArrayList<String> field5, boolean field6, int field7, boolean field8, String field9,
			StringHolder field10, Location field11, String field12, Bundle field13, Bundle field14,
			ArrayList<String> field15, String field16, String field17, boolean field18,
			StringPair field19, int field20, String field21, ArrayList<String> field22, int field23,
			String field24, int field25) {
		this.field1 = field1;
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
		this.field17 = field17;
		this.field18 = field18;
		this.field19 = field19;
		this.field20 = field20;
		this.field21 = field21;
		this.field22 = field22;
		this.field23 = field23;
		this.field24 = field24;
		this.field25 = field25;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nothing in the app writes this section; ParcelCreator only reads it.
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_AD_REQUEST_PARCEL);
}
