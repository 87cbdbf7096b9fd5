// Stand-in for the Sign-In account record of Google Play services, which no registry here serves.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;
import com.google.android.gms.common.api.Scope;

/** The constructor takes the fields in field id order, 1 to 12. */
public final class GoogleSignInAccount implements Parcelable {
	public final int versionCode;
	public final String id;
	public final String idToken;
	public final String email;
	public final String displayName;
	public final Uri photoUrl;
	public final String serverAuthCode;
	public final long expirationTimeSecs;
	public final String obfuscatedIdentifier;
	public final ArrayList<Scope> grantedScopes;
	public final String givenName;
	public final String familyName;

	public GoogleSignInAccount(int versionCode, String id, String idToken, String email,
			String displayName, Uri photoUrl, String serverAuthCode, long expirationTimeSecs,
			String obfuscatedIdentifier, ArrayList<Scope> grantedScopes, String givenName,
			String familyName) {
		this.versionCode = versionCode;
		this.id = id;
		this.idToken = idToken;
		this.email = email;
		this.displayName = displayName;
		this.photoUrl = photoUrl;
		this.serverAuthCode = serverAuthCode;
		this.expirationTimeSecs = expirationTimeSecs;
		this.obfuscatedIdentifier = obfuscatedIdentifier;
		this.grantedScopes = grantedScopes;
		this.givenName = givenName;
		this.familyName = familyName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The body is empty here; the Play services account writes its fields.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nothing in the app writes this section; ParcelCreator only reads it.
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_GOOGLE_SIGN_IN_ACCOUNT);
}
