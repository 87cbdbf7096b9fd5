/*
 * Launches MainActivity under Robolectric with a device extra. Shadows set Bluetooth, location and
 * permissions, and the tests read which TextViews in the root layout are visible. The view model
 * works asynchronously, so the helpers idle the main looper while polling until a log entry or a
 * state text appears. The tests cover the loaded screen and the repeatable gauge drawing, the
 * screen with no device, and the round trip through the location and app settings screens.
 */
package app

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bluetooth.model.BtDevice
import bluetooth.model.BtDeviceClass
import bluetooth.model.BtDeviceWithSignalStrength
import bluetooth.model.BtSignalStrength
import bluetooth.model.ConnectionType
import bluetooth.model.SignalType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import permissions.Permissions

/** Starts the app as a user would; the screen it shows is printed. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Shadows set on this application are what the activity reads when it checks the platform.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A -60 dBm RSSI device, which the first test expects to show as "Distance: near".
     */
    private val device = BtDeviceWithSignalStrength(BtDevice("00:11:22:33:44:55", BtDeviceClass.AUDIO_VIDEO, "Buds"),
        ConnectionType.CLASSIC, BtSignalStrength(-60, SignalType.RSSI), 0L)

    /**
     * Grants or denies the Bluetooth and location permission names together. Tests call it again
     * mid-run to change the platform before a settings screen returns.
     */
    private fun platform(location: Boolean, permissions: Boolean) {
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(location)
        val names = Permissions.BLUETOOTH.names + Permissions.LOCATION.names
        if (permissions) shadowOf(context).grantPermissions(*names) else shadowOf(context).denyPermissions(*names)
    }

    private fun start(device: BtDeviceWithSignalStrength?, location: Boolean = true, permissions: Boolean = true): MainActivity {
        // Bluetooth is always on here, so these tests never reach a Bluetooth-disabled screen.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        platform(location, permissions)
        val intent = Intent(context, MainActivity::class.java).putExtra(MainActivity.EXTRA_DEVICE, device)
        // setup() takes the activity through creation to resumed before the test reads its views.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Child 0 of the content view is the activity's root layout, and only its direct children are
     * inspected.
     */
    private val MainActivity.screen get() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

    private fun MainActivity.shown(): List<TextView> {
        // Keeps child order and counts only visible TextViews. The printed line helps when reading
        // a failed run.
        val shown = (0 until screen.childCount).map { screen.getChildAt(it) }
            .filter { it.visibility == View.VISIBLE }.filterIsInstance<TextView>()
        println("Screen: " + shown.joinToString(" | ") { it.text })
        return shown
    }

    /** Waits for the view model's work, which reaches the screen through the main looper. */
    private fun until(done: () -> Boolean) {
        // Polls up to 100 times, sleeping 20 ms and idling the main looper each round (about 2 s
        // in all), and then asserts once more so a timeout fails the test.
        repeat(100) { if (done()) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    /**
     * Matches on the message prefix, so events logged with parameters after the name still count.
     */
    private fun logged(name: String) = ShadowLog.getLogs().any { it.msg.startsWith(name) }

    /**
     * Clicks the first visible TextView with exactly this text, and throws NoSuchElementException
     * if none has it.
     */
    private fun MainActivity.click(text: String) = shown().first { it.text == text }.performClick()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun showsTheLoadedDeviceAndTakesTheFoundClick() {
        val activity = start(device)
        // The order of this list follows the child order of the root layout.
        assertEquals(listOf("Buds", "LoadedDeviceState", "Distance: near", "Play sound", "Found it", "Low accuracy"),
            activity.shown().map { it.text.toString() })
        // A redraw of the same value runs the gauge's registered restarts: the same picture again.
        val gauge = activity.screen.getChildAt(2)
        // Draws the gauge child twice into fresh bitmaps of its own size.
        val drawn = List(2) { Bitmap.createBitmap(gauge.width, gauge.height, Bitmap.Config.ARGB_8888).also { gauge.draw(Canvas(it)) } }
        // The second drawing must equal the first, and the first must differ from a blank bitmap,
        // which proves something was actually drawn.
        assertTrue(drawn[1].sameAs(drawn[0]) && !drawn[0].sameAs(Bitmap.createBitmap(gauge.width, gauge.height, Bitmap.Config.ARGB_8888)))
        activity.click("Found it")
        // The click's log entry arrives through the view model asynchronously, so the test waits
        // for it.
        until { logged("device_found_clicked") }
    }

    @Test
    fun staysInNoneStateWithoutADevice() {
        // With a null device the title text is empty and the state text reads NoneState.
        assertEquals(listOf("", "NoneState"), start(null).shown().map { it.text.toString() })
    }

    @Test
    fun returnsFromLocationAndAppSettingsToTheDevice() {
        // Location off and permissions denied, so the screen first offers the location remedy.
        val activity = start(device, location = false, permissions = false)
        // Child 1 of the root layout is the TextView that shows the state name.
        val status = { (activity.screen.getChildAt(1) as TextView).text.toString() }
        fun settingsReturn(action: String) {
            // Takes the activity started for result, checks its action, and returns
            // RESULT_CANCELED. The activity therefore has to re-check the platform and cannot rely
            // on the result code.
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(action, request.intent.action)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        }
        activity.click("Enable location")
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        settingsReturn(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        until { logged("location_disabled") }
        // Location is still off after the return, so the state stays LocationDisabledState.
        assertEquals("LocationDisabledState", status())
        activity.click("Enable location")
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Location is turned on before the second return, but permissions stay denied, which leads
        // to PermissionsRequired.
        platform(location = true, permissions = false)
        settingsReturn(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        until { status() == "PermissionsRequired" }
        assertTrue(logged("location_enabled"))
        activity.click("Open settings")
        // Permissions are granted before returning from the app details screen, so the device
        // loads.
        platform(location = true, permissions = true)
        settingsReturn(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        until { status() == "LoadedDeviceState" }
    }
}
