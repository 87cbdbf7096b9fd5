/*
 * Read back from parcels by valueOf, so RSSI's name must not change.
 */
package bluetooth.model;

/** What a signal strength value measures. */
public enum SignalType {
  RSSI
}
