package app.parcel;

/**
 * What a ShowDialog effect asks to show.
 */
public interface DialogParams {
}
