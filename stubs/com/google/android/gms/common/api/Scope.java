// Stand-in for the OAuth scope of Google Play services, which no registry here serves.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** The constructor takes the string (field 2) before the int (field 1). */
public final class Scope implements Parcelable {
	public final String scopeUri;
	public final int versionCode;

	public Scope(String scopeUri, int versionCode) {
		this.scopeUri = scopeUri;
		this.versionCode = versionCode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Empty, unlike the Play services Scope, which writes its fields.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nothing in the app writes this section; ParcelCreator only reads it.
	}

	public static final Parcelable.Creator<Scope> CREATOR = new ParcelCreator(ParcelCreator.T_SCOPE);
}
