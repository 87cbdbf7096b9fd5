/*
 * Writes analytics events to the Android log at info level, printing an event's data map after its
 * name.
 */
package app.analytics

import android.util.Log

/**
 * Stand-in for an analytics backend: each event and its data go to the Android log under the tag
 * "Analytics".
 */
class AnalyticsClient {
    fun logEvent(name: String, data: Map<String, Any?> = emptyMap()) {
        Log.i("Analytics", "$name $data")
    }

    fun logSimpleEvent(name: String) {
        Log.i("Analytics", name)
    }
}
