/*
 * Pairs a name with a ValueKind, parcelled as two strings: the name, then the kind's constant
 * name.
 */
package items;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** A name and its kind. */
public final class NamedValue implements Parcelable {
	public final String name;
	public final ValueKind kind;

	public NamedValue(String name, ValueKind kind) {
		this.name = name;
		this.kind = kind;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(name);
		// kind must not be null, since name() is called on it.
		out.writeString(kind.name());
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_NAMED_VALUE);
}
