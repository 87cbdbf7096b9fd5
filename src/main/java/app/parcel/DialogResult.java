/*
 * Holds a dialog's result code, a parcelable payload and an optional extra, with value equality
 * and a matching hash over all three. It parcels them as an int, then two parcelables, and the
 * shared ParcelCreator constant is its creator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A dialog's result code, its data and an optional extra; equal when all three are. */
public final class DialogResult implements Parcelable {
	public final int resultCode;
	public final Parcelable data;
	public final ResultInfo extra;

	public DialogResult(int resultCode, Parcelable data, ResultInfo extra) {
		this.resultCode = resultCode;
		this.data = data;
		this.extra = extra;
	}

	@Override
	public boolean equals(Object other) {
		// instanceof is false for null, so equals(null) returns false without a separate check.
		if (!(other instanceof DialogResult)) {
			return false;
		}
		final DialogResult that = (DialogResult) other;
		return resultCode == that.resultCode && Objects.equals(data, that.data) && Objects.equals(extra, that.extra);
	}

	@Override
	public int hashCode() {
		return Objects.hash(resultCode, data, extra);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(resultCode);
		out.writeParcelable(data, flags);
		out.writeParcelable(extra, flags);
	}

	public static final Parcelable.Creator CREATOR = new ParcelCreator(ParcelCreator.T_DIALOG_RESULT);
}
