/*
 * Records one RSSI reading under the scanner's mutex. An unseen address gets a new DISCOVERED
 * entry. Only readings from the last 3.5 seconds are kept before a new map is published to
 * devicesFlow.
 */
package app.bluetooth.scanner

import android.bluetooth.BluetoothDevice
import app.bluetooth.util.BluetoothClassMapper
import bluetooth.model.BtDevice
import bluetooth.model.DeviceSighting
import bluetooth.model.DeviceState
import bluetooth.model.Sighting
import kotlinx.coroutines.sync.withLock

suspend fun AudioDeviceScanner.updateDeviceSighting(device: BluetoothDevice, rssi: Int) = mutex.withLock {
    val timestamp = System.currentTimeMillis()
    val existingDevice = devicesFlow.value[device.address] ?: DeviceSighting(
        deviceState = DeviceState.DISCOVERED,
        device =
            BtDevice(
                device.address,
                BluetoothClassMapper.toBtDeviceClass(device),
                device.name
            ),
        lastSeen = timestamp,
        sightings = mutableListOf()
    )
    // Age is measured against a fresh clock read. With readings at 0, 2000 and 4000 ms, the one at
    // 0 is 4000 ms old and is dropped.
    val updatedSightings =
        existingDevice.sightings.toMutableList().apply {
            add(Sighting(timestamp, rssi))
        }.filter { System.currentTimeMillis() - it.timestamp <= 3500 }
    val updatedDevice =
        existingDevice.copy(
            lastSeen = timestamp,
            sightings = updatedSightings
        )
    val updatedDevices = devicesFlow.value.toMutableMap()
    updatedDevices[device.address] = updatedDevice
    devicesFlow.value = updatedDevices
}
