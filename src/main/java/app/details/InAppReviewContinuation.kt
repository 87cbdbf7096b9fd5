/*
 * Tracks success or error from action.result, and in both cases then sends InAppReviewFinished so
 * the screen can continue.
 */
package app.details

import beltador.OnLaunchInAppReviewResult

internal suspend fun DeviceDetailsViewModel.inAppReviewContinuation(action: OnLaunchInAppReviewResult) {
        if (action.result) {
            analytics.tracker.track("on_launch_in_app_review_success")
        } else {
            analytics.tracker.track("on_launch_in_app_review_error")
        }
        send(DetailsEvent.InAppReviewFinished)
    }
