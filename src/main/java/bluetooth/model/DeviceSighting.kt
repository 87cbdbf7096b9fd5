/*
 * Groups a device with its state, last-seen time and list of sightings; data class equality
 * compares all four.
 */
package bluetooth.model

data class DeviceSighting(
    val deviceState: DeviceState,
    val device: BtDevice,
    val lastSeen: Long,
    val sightings: List<Sighting>
)
