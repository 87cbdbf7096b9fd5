// Stand-in for the API result status of Google Play services, which no registry here serves.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import actions.ActionInfo;
import app.parcel.ParcelCreator;

/** ParcelCreator reads it for any id outside 0 to 28. */
public final class Status implements Parcelable {
	public final int statusCode;
	public final String statusMessage;
	public final PendingIntent pendingIntent;
	public final ActionInfo actionInfo;

	public Status(int statusCode, String statusMessage, PendingIntent pendingIntent,
			ActionInfo actionInfo) {
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
		this.pendingIntent = pendingIntent;
		this.actionInfo = actionInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Empty here, whereas the Play services Status writes its fields.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nothing in the app writes this section; ParcelCreator only reads it.
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(-1);
}
