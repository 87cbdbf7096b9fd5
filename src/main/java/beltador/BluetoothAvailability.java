package beltador;

/**
 * Marker for whether Bluetooth is available (and on) for a use.
 */
public interface BluetoothAvailability {
}
