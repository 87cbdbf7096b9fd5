/*
 * Tests the scanner's player against MediaRouter route changes. It plays only while a Bluetooth
 * route is selected. Analytics events are read from the "Analytics" log tag, and each read clears
 * the log. Tone starts are counted through ShadowToneGenerator, whose count grows across a test.
 */
package app.bluetooth.scanner

import android.content.Context
import android.media.MediaRouter
import android.os.Looper
import app.analytics.AnalyticsClient
import app.core.ApplicationScope
import app.core.DispatcherManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToneGenerator

@RunWith(RobolectricTestRunner::class)
class BluetoothRouteHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = ApplicationScope(SupervisorJob() + Dispatchers.Unconfined)
    private val dispatchers = DispatcherManager(Dispatchers.Unconfined, Dispatchers.Unconfined)
    /**
     * The scanner only supplies its player, and the tests use nothing else from it.
     */
    private val player =
        AudioDeviceScanner(context, scope, dispatchers, MediaRouteAnalytics(AnalyticsClient(), dispatchers, scope)).player

    /**
     * Adding the route notifies the player through the main looper, so idling is needed before
     * checking.
     */
    private fun addBluetoothRoute() {
        shadowOf(context.getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter).addBluetoothRoute()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Drains the log, so each call returns only the events logged since the previous call.
     */
    private fun events(): List<String> {
        val events = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        ShadowLog.clear()
        return events
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun playOnBluetoothRoutePlaysAndStopStops() {
        addBluetoothRoute()
        // Throws away the events caused by adding the route.
        events()
        runBlocking { player.playSound() }
        // Event names are compared without parameters, and this pair confirms the play request was
        // acted on.
        assertEquals(listOf("bt_scanner_player_play_requested", "bt_scanner_player_play"), events().map(::name))
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size)

        runBlocking { player.stopSound() }
        assertEquals(listOf("bt_scanner_player_pause_requested", "bt_scanner_player_pause"), events().map(::name))
        // The stopped tone is let go, so the next play starts a new one.
        runBlocking { player.playSound() }
        // Two tones in total, one per play.
        assertEquals(2, ShadowToneGenerator.getPlayedTones().size)
    }

    @Test
    fun playOnPhoneRouteWaitsForBluetoothRouteAndPhoneUnselectIsNotActivated() {
        runBlocking { player.playSound() }
        // On the default Phone route a play request only logs this event and starts no tone.
        assertEquals(listOf("bt_scanner_player_play_requested_bluetooth_route_not_selected"), events())
        assertEquals(0, ShadowToneGenerator.getPlayedTones().size)

        // Adding a Bluetooth route unselects Phone and lets the waiting play start there. The
        // unselect must not log a pause event.
        addBluetoothRoute()
        val events = events()
        assertTrue(events.contains("bt_scanner_player_media_route_unselected {route_name=Phone, route_is_default=true, route_is_bluetooth=false}"))
        assertTrue(events.contains("bt_scanner_player_play {route_name=TestBluetoothDevice, route_is_default=false, route_is_bluetooth=true}"))
        assertTrue(events.none { it.startsWith("bt_scanner_player_pause") })
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size)
    }

    /**
     * Strips everything from the first space on, for example "bt_scanner_player_play
     * {route_name=...}" becomes "bt_scanner_player_play".
     */
    private fun name(event: String) = event.substringBefore(' ')
}
