package app.parcel;

import android.os.Parcelable;

/** The extra a dialog result carries. */
public interface ResultInfo extends Parcelable {
}
