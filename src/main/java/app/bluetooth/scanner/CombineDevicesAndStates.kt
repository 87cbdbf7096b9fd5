package app.bluetooth.scanner

import bluetooth.model.DeviceSighting
import bluetooth.model.DeviceState

/**
 * The sightings, each carrying the state held for its address when there is one.
 */
fun combineDevicesAndStates(
    devices: Map<String, DeviceSighting>,
    states: Map<String, DeviceState>
): List<DeviceSighting> =
    devices.map { (address, sighting) ->
        states[address]?.let { sighting.copy(deviceState = it) } ?: sighting
    }
