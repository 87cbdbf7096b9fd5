/*
 * Handles the user marking the device as found. It logs the event with how long the loaded screen
 * was open, republishes the loaded state and sends DeviceFound. It may then offer a rate-app
 * dialog, which needs more than ten seconds since the first load plus either a signal rise or this
 * device being the sound target. The never-show flag and network availability also gate the
 * dialog. If the dialog is sent the function returns; otherwise it waits 500 ms and sends Close.
 */
package app.details

import beltador.LoadedDeviceState
import com.bluetoothfinder.feature.search.details.contract.RateAppDialogType
import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.delay

internal suspend fun DeviceDetailsViewModel.deviceFoundContinuation(startTimeMillis: Long, state: LoadedDeviceState) {
        val device = state.device
        // Integer division truncates to whole seconds, so 2999 ms after startTimeMillis is logged
        // as 2.
        analytics.tracker.track(
                "device_found_clicked",
                device.asAnalyticsProperties()
                        .plus(mapOf(Pair(
                                "loaded_screen_open_duration_seconds",
                                (System.currentTimeMillis() - startTimeMillis) / 1000
                        )))
        )
        updateState {
            state
        }
        send(DetailsEvent.DeviceFound)
        // This is timed from the state's firstLoadedTimestamp, not from startTimeMillis, and must
        // exceed 10000 ms strictly.
        val openedLongEnough = System.currentTimeMillis() - state.firstLoadedTimestamp > 10000L
        // A missing reading on either side falls back to -128. For example, saved -80 and new -65
        // differ by 15, which is above 10.
        val newSignalStrength = device.signalStrength?.valueDbm ?: -128
        val savedSignalStrength = state.firstLoadedSignalStrengthDbm ?: -128
        val signalRoseOverThreshold = newSignalStrength - savedSignalStrength > 10
        val isPlaySoundTarget = device.device.address == audioDeviceScanner.player.targetAddress
        val foundBySignal = openedLongEnough && signalRoseOverThreshold
        val foundBySound = openedLongEnough && isPlaySoundTarget
        // Signal wins when both hold. A null type means no dialog even with a network.
        val type = when {
            foundBySignal -> RateAppDialogType.DECREASED_SIGNAL_STRENGTH
            foundBySound -> RateAppDialogType.PLAY_SOUND_USED
            else -> null
        }
        val neverShowAgain = settings.store.preference("rate_app_never_show_again").get()
        if (!neverShowAgain) {
            // The rate dialog is only offered while a network is available
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null
                    && (activeNetworkInfo.isConnectedOrConnecting || activeNetworkInfo.isAvailable)
                    && type != null) {
                analytics.tracker.track("rate_app_dialog_shown", mapOf("rate_app_dialog_type" to type.name.lowercase()))
                settings.store.sharedPreferences.edit()
                        .putLong("rate_app_last_shown_timestamp", System.currentTimeMillis())
                        .apply()
                send(DetailsEvent.ShowRateAppDialog(type))
                // Returning skips the delayed Close, so once the dialog is shown this function
                // does not close the screen.
                return
            }
        }
        // Reached when the flag is set, no network is available, or type is null.
        delay(500)
        send(DetailsEvent.Close)
    }
