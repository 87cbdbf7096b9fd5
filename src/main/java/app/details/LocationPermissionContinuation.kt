/*
 * Handles a location permission result: both outcomes are tracked with the details-screen source,
 * but only a grant continues.
 */
package app.details

import beltador.PermissionEvent
import app.analytics.permissionDeniedEvent
import app.analytics.permissionGrantedEvent

internal suspend fun DeviceDetailsViewModel.locationPermissionContinuation(action: PermissionEvent) {
        if (!action.granted) {
            analytics.tracker.track(permissionDeniedEvent("source_device_details"))
            // A denial leaves the current state unchanged and skips updatePermissionState.
            return
        } else {
            analytics.tracker.track(permissionGrantedEvent("source_device_details"))
        }
        updatePermissionState()
    }
