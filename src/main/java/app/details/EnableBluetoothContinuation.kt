/*
 * Logs the enable-Bluetooth click with the details-screen source, then emits the Bluetooth request
 * event.
 */
package app.details

internal suspend fun DeviceDetailsViewModel.enableBluetoothContinuation() {
        analytics.tracker.track("enable_bluetooth_clicked", mapOf("source" to "source_device_details"))
        send(DetailsEvent.RequestEnableBluetooth)
    }
