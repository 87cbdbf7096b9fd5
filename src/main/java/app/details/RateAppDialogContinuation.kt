/*
 * Reads the rate dialog's result. The data gives the dialog type used in logging, and an optional
 * CountExtra selects the answer.
 */
package app.details

import beltador.OnDialogResult
import com.bluetoothfinder.feature.search.details.contract.RateAppDialogType
import app.parcel.CountExtra

internal suspend fun DeviceDetailsViewModel.rateAppDialogContinuation(action: OnDialogResult) {
        val dialogResult = action.result
        // Only result code 2 carries the dialog's answer
        if (dialogResult.resultCode == 2) {
            // The data must be a RateAppDialogType, or the cast throws. An extra of another type
            // yields a null count instead.
            val dialogType = dialogResult.data as RateAppDialogType
            val countExtra = dialogResult.extra as? CountExtra
            // A count of 1 means rate, null means dismissed and 2 means never ask. Any other count
            // matches no branch, so nothing is logged or sent.
            when (countExtra?.count) {
                1 -> {
                    analytics.logRateDialogResult(dialogType, "rate")
                    // Setting this flag stops deviceFoundContinuation from offering the dialog
                    // again.
                    settings.store.preference("rate_app_never_show_again").set(true)
                    send(DetailsEvent.LaunchInAppReview)
                }

                null -> {
                    analytics.logRateDialogResult(dialogType, "none")
                    send(DetailsEvent.RateAppDialogDismissed)
                }

                2 -> {
                    analytics.logRateDialogResult(dialogType, "never_ask")
                    settings.store.preference("rate_app_never_show_again").set(true)
                    send(DetailsEvent.RateAppNeverAsk)
                }
            }
        }
    }
