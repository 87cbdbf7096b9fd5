/*
 * Logs the Bluetooth-permission click tagged with the details-screen source, then emits the
 * permission request event.
 */
package app.details

internal suspend fun DeviceDetailsViewModel.grantBluetoothPermissionContinuation() {
        analytics.tracker.track("grant_bluetooth_permission_clicked", mapOf("source" to "source_device_details"))
        send(DetailsEvent.RequestBluetoothPermission)
    }
