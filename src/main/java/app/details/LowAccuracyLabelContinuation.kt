/*
 * Logs a tap on the low-accuracy label with the device's properties, then asks the view to show
 * the explanation.
 */
package app.details

import beltador.LoadedDeviceState

internal suspend fun DeviceDetailsViewModel.lowAccuracyLabelContinuation(state: LoadedDeviceState) {
        analytics.tracker.track("device_details_low_accuracy_label_clicked", state.device.asAnalyticsProperties())
        send(DetailsEvent.ShowLowAccuracyInfo)
    }
