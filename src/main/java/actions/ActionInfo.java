/*
 * Reads an action's name from a parcel section. CREATOR gets the section's end from
 * ProStatusSection.readHeader and reads field headers up to that end. It keeps field 1 as the
 * name, skips every other field and then passes the end to ProStatusSection.finish. Writing adds
 * nothing to the parcel.
 */
package actions;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ProStatusSection;

/** The action a Status carries: a headed section whose field 1 is the name. */
public final class ActionInfo implements Parcelable {
	public final String name;

	public ActionInfo(String name) {
		this.name = name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Nothing in the app writes this section; CREATOR only reads it.
	}

	public static final Parcelable.Creator<ActionInfo> CREATOR = new Parcelable.Creator<ActionInfo>() {
		@Override
		public ActionInfo createFromParcel(Parcel parcel) {
			final int end = ProStatusSection.readHeader(parcel);
			String name = null;
			while (parcel.dataPosition() < end) {
				final int header = parcel.readInt();
				// The cast keeps the header's low 16 bits as the field number. If field 1 never
				// appears, the name stays null.
				if ((char) header == 1) {
					name = ProStatusSection.readString(parcel, header);
				} else {
					ProStatusSection.skipUnknown(parcel, header);
				}
			}
			ProStatusSection.finish(parcel, end);
			return new ActionInfo(name);
		}

		@Override
		public ActionInfo[] newArray(int size) {
			return new ActionInfo[size];
		}
	};
}
