/*
 * One observation of a device, a timestamp and its RSSI; equal when both match.
 */
package bluetooth.model

data class Sighting(val timestamp: Long, val rssi: Int)
