/*
 * Makes the address the active A2DP device only if it is already connected as an audio device.
 */
package app.bluetooth.scanner

import android.bluetooth.BluetoothA2dp

suspend fun AudioDeviceScanner.connectConnectedDevices(a2dp: BluetoothA2dp, address: String) {
    val target = a2dp.connectedDevices.find { it.address == address && isAudioDevice(it) }
    if (target != null) {
        a2dp.setActiveAudioDevice(target)
    }
}
