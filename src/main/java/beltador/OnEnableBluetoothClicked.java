/*
 * Enable-Bluetooth click event; one shared instance, inheriting getGranted as false from
 * PermissionEvent.
 */
package beltador;

/**
 * Has no state and no equals override, so only identical references compare equal.
 */
public final class OnEnableBluetoothClicked implements PermissionEvent {

    public static final OnEnableBluetoothClicked instance = new OnEnableBluetoothClicked();

}
