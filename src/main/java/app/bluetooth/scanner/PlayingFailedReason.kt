/*
 * Why the finding sound failed to play, as reported to MediaRouteAnalytics.
 */
package app.bluetooth.scanner

enum class PlayingFailedReason {
    TONE_GENERATOR_FAILED
}
