/*
 * Feeds LE scan results into the scanner. The device is remembered by address, and its RSSI
 * sighting is recorded on the IO dispatcher.
 */
package app.bluetooth.scanner

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import kotlinx.coroutines.launch

/**
 * Each LE scan result makes its device known to the scanner and adds a sighting with its RSSI.
 */
class ScanResultCallback(private val scanner: AudioDeviceScanner) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        // A later result for the same address replaces the stored device.
        scanner.knownDevices[result.device.address] = result.device
        scanner.applicationScope.launch(scanner.dispatcherManager.ioDispatcher) {
            scanner.updateDeviceSighting(result.device, result.rssi)
        }
    }
}
