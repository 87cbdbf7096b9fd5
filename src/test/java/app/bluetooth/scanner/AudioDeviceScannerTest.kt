/*
 * Drives AudioDeviceScanner through Robolectric shadows, using a GATT RSSI read for a bonded
 * device, a BLE scan callback, and an A2DP connection broadcast. Unconfined dispatchers run the
 * scanner's coroutines on the calling thread, so most effects are visible as soon as a call
 * returns. The scope is cancelled after each test so no collectors outlive it.
 */
package app.bluetooth.scanner

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.os.Looper
import app.analytics.AnalyticsClient
import app.core.ApplicationScope
import app.core.DispatcherManager
import bluetooth.model.BtDevice
import bluetooth.model.BtDeviceClass
import bluetooth.model.DeviceSighting
import bluetooth.model.DeviceState
import bluetooth.model.Sighting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class AudioDeviceScannerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The adapter is enabled here, and field initialisers run in order, so it is enabled before
     * the scanner below is built.
     */
    private val adapter = BluetoothAdapter.getDefaultAdapter().also { shadowOf(it).setEnabled(true) }
    /**
     * With Unconfined, launched work starts inline rather than on a background thread.
     */
    private val scope = ApplicationScope(SupervisorJob() + Dispatchers.Unconfined)
    private val dispatchers = DispatcherManager(Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val scanner =
        AudioDeviceScanner(context, scope, dispatchers, MediaRouteAnalytics(AnalyticsClient(), dispatchers, scope))

    /**
     * The BluetoothClass major decides the device class the scanner reports, for example PHONE
     * maps to BtDeviceClass.PHONE.
     */
    private fun device(address: String, major: Int): BluetoothDevice =
        adapter.getRemoteDevice(address).also { shadowOf(it).setBluetoothClass(BluetoothClass(major)) }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun bondedDeviceRssiReachesResults() {
        val headset = device("00:11:22:33:44:55", BluetoothClass.Device.Major.AUDIO_VIDEO)
        shadowOf(adapter).setBondedDevices(setOf(headset))
        scanner.startScanning()

        // startScanning opened exactly one GATT connection to the bonded headset, and single()
        // fails on zero or on more than one.
        val gatt = shadowOf(headset).bluetoothGatts.single()
        shadowOf(gatt).setRssi(-61)
        // Triggers the RSSI callback, which feeds -61 into the scanner's sightings.
        gatt.readRemoteRssi()

        val result = runBlocking {
            // Waits up to 3 s for a results list in which some device's latest sighting is -61.
            // single() then requires that this is the only device.
            withTimeout(3000) { scanner.resultsFlow.first { it.any { s -> s.sightings.last().rssi == -61 } } }
        }.single()
        // The device reaches the results with a null name.
        assertEquals(BtDevice("00:11:22:33:44:55", BtDeviceClass.AUDIO_VIDEO, null), result.device)
        assertEquals(DeviceState.DISCOVERED, result.deviceState)
    }

    @Test
    fun scanResultAddsSightingAndOldReadingsAreDropped() {
        val phone = device("00:11:22:33:44:66", BluetoothClass.Device.Major.PHONE)
        scanner.startScanning()
        // The shadow matches no result against the scanner's empty filter list, so its callback is fed directly.
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
            .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(phone, null, -70, 0))

        // Devices seen by the scan are remembered by address.
        assertEquals(phone, scanner.knownDevices[phone.address])
        val seen = scanner.devicesFlow.value.getValue(phone.address)
        assertEquals(BtDeviceClass.PHONE, seen.device.deviceClass)
        assertEquals(listOf(-70), seen.sightings.map { it.rssi })

        val now = System.currentTimeMillis()
        // Replaces the state with readings from 4000 ms and 1000 ms ago, so the next update shows
        // which ones are pruned.
        scanner.devicesFlow.value = mapOf(
            phone.address to seen.copy(sightings = listOf(Sighting(now - 4000, -50), Sighting(now - 1000, -55)))
        )
        runBlocking { scanner.updateDeviceSighting(phone, -60) }
        // The 4000 ms reading is dropped, the 1000 ms one (-55) stays, and the new -60 is appended
        // last.
        assertEquals(listOf(-55, -60), scanner.devicesFlow.value.getValue(phone.address).sightings.map { it.rssi })
    }

    @Test
    fun a2dpConnectionMakesAudioDeviceTheTargetUntilReset() {
        val headset = device("00:11:22:33:44:77", BluetoothClass.Device.Major.AUDIO_VIDEO)
        shadowOf(adapter).setBondedDevices(setOf(headset))
        // The proxy reports the headset as connected and is registered before the broadcast, so
        // the scanner can query it when the broadcast arrives.
        val a2dp = Shadow.newInstanceOf(BluetoothA2dp::class.java)
        shadowOf(a2dp).addDevice(headset, BluetoothProfile.STATE_CONNECTED)
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp)

        context.sendBroadcast(
            Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, headset)
                .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED)
        )
        // Broadcasts are delivered on the main looper, and idling it runs the receiver.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(headset.address, scanner.player.targetAddress)
        // Besides choosing a target, the scanner made the headset active on the A2DP proxy.
        assertEquals(headset, a2dp.activeDevice)

        runBlocking { scanner.resetAudioDeviceConnection() }
        // Resetting clears the target address.
        assertNull(scanner.player.targetAddress)
    }
}
