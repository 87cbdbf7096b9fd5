package app.parcel;

/**
 * A request for a dialog, as the settings screen sends it.
 */
public final class DialogRequest implements DialogParams {
}
