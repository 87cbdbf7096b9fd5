/*
 * Carries one int count as a dialog result's extra; writeToParcel writes only that int, and the
 * inline creator reads it back into a new instance.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** A dialog result's extra carrying a count (the answer the dialog gave). */
public final class CountExtra implements ResultInfo {
	public final int count;

	public CountExtra(int count) {
		this.count = count;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(count);
	}

	public static final Parcelable.Creator<CountExtra> CREATOR = new Parcelable.Creator<CountExtra>() {
		@Override
		public CountExtra createFromParcel(Parcel parcel) {
			// Any added field must be written and read at the same position on both sides.
			return new CountExtra(parcel.readInt());
		}

		@Override
		public CountExtra[] newArray(int size) {
			return new CountExtra[size];
		}
	};
}
