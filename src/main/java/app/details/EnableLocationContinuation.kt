/*
 * Logs the enable-location click from the details screen, then emits the location request event.
 */
package app.details

internal suspend fun DeviceDetailsViewModel.enableLocationContinuation() {
        analytics.tracker.track("enable_location_clicked", mapOf("source" to "source_device_details"))
        send(DetailsEvent.RequestEnableLocation)
    }
