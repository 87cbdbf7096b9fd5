/*
 * Logs details-screen events through AnalyticsClient and turns a device into event properties.
 * Both track overloads end in logEvent.
 */
package app.details

import app.analytics.AnalyticsClient
import bluetooth.model.BtDeviceWithSignalStrength
import com.bluetoothfinder.feature.search.details.contract.RateAppDialogType

/**
 * The details screen's analytics; every event goes to the tracker, the app's AnalyticsClient.
 */
class DetailsAnalytics(val tracker: AnalyticsClient) {
    /**
     * The dialog type is logged as its enum name in lower case.
     */
    fun logRateDialogResult(type: RateAppDialogType, result: String) =
        tracker.track("rate_app_dialog_result", mapOf("rate_app_dialog_type" to type.name.lowercase(), "result" to result))
}

fun AnalyticsClient.track(name: String, properties: Map<String, Any?> = emptyMap()) = logEvent(name, properties)

/** Logs an event built by the app.analytics helpers: its name and its properties. */
fun AnalyticsClient.track(event: Pair<String, Map<String, Any?>>) = logEvent(event.first, event.second)

/**
 * Enum names are lower-cased. With no signal strength, the dBm property is present but null.
 */
fun BtDeviceWithSignalStrength.asAnalyticsProperties(): Map<String, Any?> = mapOf(
    "device_class" to device.deviceClass.name.lowercase(),
    "connection_type" to connectionType.name.lowercase(),
    "signal_strength_dbm" to signalStrength?.valueDbm
)
