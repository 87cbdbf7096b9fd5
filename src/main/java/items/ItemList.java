/*
 * Holds an int tag and a list of named values, parcelled as the tag, the count, then each
 * element's own fields; the shared ParcelCreator constant is its creator.
 */
package items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;

/** A tag and its named values. */
public final class ItemList implements Parcelable {
	public final int tag;
	public final ArrayList<NamedValue> elements;

	public ItemList(int tag, ArrayList<NamedValue> elements) {
		this.tag = tag;
		this.elements = elements;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Count, then the elements back to back with no header, as ParcelCreator reads them.
		out.writeInt(tag);
		out.writeInt(elements.size());
		for (NamedValue element : elements) {
			// Example: tag 7 with two elements writes 7, then 2, then name and kind for each
			// element in list order.
			element.writeToParcel(out, flags);
		}
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_ITEM_LIST);
}
