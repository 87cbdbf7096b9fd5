package dialog;

import app.parcel.DialogParams;

/**
 * A basic dialog, as the details screen sends it.
 */
public final class BasicDialogParams implements DialogParams {
}
