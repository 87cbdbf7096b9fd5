package items;

import android.os.Parcelable;

/** Base type of the model a FlaggedParcelablePair carries. */
public interface ParcelableBase extends Parcelable {
}
