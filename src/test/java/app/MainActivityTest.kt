package app

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.location.LocationManager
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
import org.robolectric.shadows.ShadowLog
import permissions.Permissions

/** Starts the app as a user would; the screen it shows is printed. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun start(device: BtDeviceWithSignalStrength?): List<TextView> {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(context).grantPermissions(*(Permissions.BLUETOOTH.names + Permissions.LOCATION.names))
        val intent = Intent(context, MainActivity::class.java).putExtra(MainActivity.EXTRA_DEVICE, device)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val screen = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val shown = (0 until screen.childCount).map { screen.getChildAt(it) }
            .filter { it.visibility == View.VISIBLE }.filterIsInstance<TextView>()
        println("Screen: " + shown.joinToString(" | ") { it.text })
        return shown
    }

    @Test
    fun showsTheLoadedDeviceAndTakesTheFoundClick() {
        val device = BtDeviceWithSignalStrength(BtDevice("00:11:22:33:44:55", BtDeviceClass.AUDIO_VIDEO, "Buds"),
            ConnectionType.CLASSIC, BtSignalStrength(-60, SignalType.RSSI), 0L)
        val shown = start(device)
        assertEquals(listOf("Buds", "LoadedDeviceState", "Play sound", "Found it", "Low accuracy"), shown.map { it.text.toString() })
        shown.first { it.text == "Found it" }.performClick()
        val logged = { ShadowLog.getLogs().any { it.msg.startsWith("device_found_clicked") } }
        repeat(50) { if (!logged()) Thread.sleep(20) }
        assertTrue(logged())
    }

    @Test
    fun staysInNoneStateWithoutADevice() {
        assertEquals(listOf("", "NoneState"), start(null).map { it.text.toString() })
    }
}
