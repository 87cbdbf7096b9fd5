/*
 * Low-accuracy label click event, exposed as one shared instance that compares equal only to
 * itself.
 */
package beltador;

/**
 * Has no state and no equals override, so only identical references compare equal.
 */
public final class OnLowAccuracyLabelClicked implements PermissionEvent {

    public static final OnLowAccuracyLabelClicked instance = new OnLowAccuracyLabelClicked();

}
