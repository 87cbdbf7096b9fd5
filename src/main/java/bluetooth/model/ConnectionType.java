/*
 * Parcelled by name and read back with valueOf, so the constant names are part of the data.
 */
package bluetooth.model;

/** How a device was seen: classic Bluetooth or Low Energy. */
public enum ConnectionType {
  CLASSIC, BLE
}
