/*
 * Applies the play-sound switch: it tracks on or off with the device's properties, then starts or
 * stops the player. Last, it stores the switch value in a copied loaded state.
 */
package app.details

import beltador.BluetoothAvailable
import beltador.LoadedDeviceState
import beltador.OnPlaySoundCheckedChanged

internal suspend fun DeviceDetailsViewModel.playSoundToggleContinuation(action: OnPlaySoundCheckedChanged, state: LoadedDeviceState) {
        if (action.isChecked) {
            analytics.tracker.track("device_details_play_sound_toggled_on", state.device.asAnalyticsProperties())
        } else {
            analytics.tracker.track("device_details_play_sound_toggled_off", state.device.asAnalyticsProperties())
        }
        if (action.isChecked) {
            audioDeviceScanner.player.playSound()
        } else {
            audioDeviceScanner.player.stopSound()
        }
        // The lambda ignores the current state and builds from the state passed in, with isChecked
        // wrapped in BluetoothAvailable.
        updateState { LoadedDeviceState.copy(state, false, BluetoothAvailable(action.isChecked), 64) }
    }
