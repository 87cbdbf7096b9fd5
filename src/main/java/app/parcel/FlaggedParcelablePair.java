/*
 * Bundles a model, a replacement parcelable and a completion flag, parcelled in that order; the
 * shared ParcelCreator constant is its creator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import items.ParcelableBase;

/** A model, its replacement and whether it is complete. */
public final class FlaggedParcelablePair implements Parcelable {
	public final ParcelableBase model;
	public final Parcelable replacement;
	public final boolean isComplete;

	public FlaggedParcelablePair(ParcelableBase model, Parcelable replacement, boolean isComplete) {
		this.model = model;
		this.replacement = replacement;
		this.isComplete = isComplete;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(model, flags);
		out.writeParcelable(replacement, flags);
		// The boolean goes out as int 1 or 0, so whatever reads this parcel must read an int at
		// this point.
		out.writeInt(isComplete ? 1 : 0);
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_FLAGGED_PARCELABLE_PAIR);
}
