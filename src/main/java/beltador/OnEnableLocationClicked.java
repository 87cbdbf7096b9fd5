/*
 * Enable-location click event; reuse the single instance so that identity comparisons match.
 */
package beltador;

/**
 * Has no state and no equals override, so only identical references compare equal.
 */
public final class OnEnableLocationClicked implements PermissionEvent {

    public static final OnEnableLocationClicked instance = new OnEnableLocationClicked();

}
