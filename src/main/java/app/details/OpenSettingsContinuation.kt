/*
 * Runs when settings closes. If location is still off it only logs that; otherwise it logs the
 * enable and refreshes the permission state.
 */
package app.details

import app.analytics.locationDisabledEvent
import app.analytics.locationEnabledEvent

internal suspend fun DeviceDetailsViewModel.openSettingsContinuation() {
        if (!locationManager.isLocationEnabled) {
            analytics.tracker.track(locationDisabledEvent("source_device_details"))
            return
        }
        analytics.tracker.track(locationEnabledEvent("source_device_details"))
        if (audioDeviceScanner.hasRequiredPermissions()) {
            updatePermissionState()
        } else {
            // Without the scanner's permissions the screen switches to PermissionsRequired.
            updateState { DetailsState.PermissionsRequired }
        }
    }
