/*
 * Grant-Bluetooth-permission click event; its getGranted stays false, inherited from the
 * PermissionEvent default.
 */
package beltador;

/**
 * Has no state and no equals override, so only identical references compare equal.
 */
public final class OnGrantBluetoothPermissionClicked implements PermissionEvent {

    public final static OnGrantBluetoothPermissionClicked instance = new OnGrantBluetoothPermissionClicked();

}
