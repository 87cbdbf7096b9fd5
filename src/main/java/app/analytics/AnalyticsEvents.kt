/*
 * Builds name-and-properties pairs for permission and location changes, each tagged with its
 * source. AnalyticsClient.track(Pair) logs them.
 */
package app.analytics

/*
 * Events as name and properties, for a tracker to log.
 */

fun permissionDeniedEvent(source: String) = "permission_denied" to mapOf("source" to source)

fun permissionGrantedEvent(source: String) = "permission_granted" to mapOf("source" to source)

fun locationDisabledEvent(source: String) = "location_disabled" to mapOf("source" to source)

fun locationEnabledEvent(source: String) = "location_enabled" to mapOf("source" to source)
