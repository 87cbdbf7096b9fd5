/*
 * Read back from a parcel by valueOf, so renaming a constant breaks reading.
 */
package bluetooth.model;

/** Kind of device, from its Bluetooth major class. */
public enum BtDeviceClass {
  AUDIO_VIDEO, COMPUTER, PHONE, WEARABLE, OTHER
}
