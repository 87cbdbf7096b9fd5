/*
 * The one-off requests the view model sends to the screen. MainActivity turns each into a system
 * prompt, a dialog, a finish or nothing.
 */
package app.details

import com.bluetoothfinder.feature.search.details.contract.RateAppDialogType

/**
 * What the details screen is asked to do once, beyond showing its state.
 */
sealed interface DetailsEvent {
    data object DeviceFound : DetailsEvent
    /**
     * Carries the dialog type so that the answer can be sent back with it.
     */
    data class ShowRateAppDialog(val type: RateAppDialogType) : DetailsEvent
    data object Close : DetailsEvent
    data object RequestEnableBluetooth : DetailsEvent
    data object RequestEnableLocation : DetailsEvent
    data object RequestBluetoothPermission : DetailsEvent
    data object InAppReviewFinished : DetailsEvent
    data object ShowLowAccuracyInfo : DetailsEvent
    data object LaunchInAppReview : DetailsEvent
    data object RateAppDialogDismissed : DetailsEvent
    data object RateAppNeverAsk : DetailsEvent
}
