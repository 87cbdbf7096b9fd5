/*
 * Click on a found device; pass the shared instance, since identity decides equality.
 */
package beltador;

/**
 * Has no state and no equals override, so only identical references compare equal.
 */
public final class OnDeviceFoundClicked implements PermissionEvent {

    public static final OnDeviceFoundClicked instance = new OnDeviceFoundClicked();

}
