/*
 * Tests DeviceDetailsViewModel with a real scanner and platform state controlled by Robolectric
 * shadows. The view model's scope is Unconfined, so onAction effects show up in state.value
 * immediately, while one-off events are read from events one at a time with a timeout. A single
 * PreferenceSettings is shared within a test, so rate-dialog preferences written by one action
 * affect the later ones. The tests cover the state sequence that follows the platform, remedy
 * requests, play-sound toggling, the device-found rating rule, the signal-driven gauge, and the
 * answers to the rating dialog.
 */
package app.details

import android.bluetooth.BluetoothAdapter
import android.location.LocationManager
import app.analytics.AnalyticsClient
import app.bluetooth.scanner.AudioDeviceScanner
import app.bluetooth.scanner.MediaRouteAnalytics
import app.core.ApplicationScope
import app.core.DispatcherManager
import app.parcel.CountExtra
import app.parcel.DialogResult
import app.settings.PreferenceSettings
import beltador.*
import bluetooth.model.*
import com.bluetoothfinder.feature.search.details.contract.RateAppDialogType
import distance.ApproximateDistance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import permissions.Permissions
import permissions.PermissionsStatus

@RunWith(RobolectricTestRunner::class)
class DeviceDetailsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * -80 dBm gives the loaded state 28 percent, FAR, in these tests.
     */
    private val device = BtDeviceWithSignalStrength(
        BtDevice("00:11:22:33:44:55", BtDeviceClass.AUDIO_VIDEO, "Buds"), ConnectionType.CLASSIC, BtSignalStrength(-80, SignalType.RSSI), 0L)
    private val settings = PreferenceSettings(context)

    /**
     * Unlike the activity test, Bluetooth can be switched off here too.
     */
    private fun platform(bluetooth: Boolean, location: Boolean, permissions: Boolean) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetooth)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(location)
        val names = Permissions.BLUETOOTH.names + Permissions.LOCATION.names
        if (permissions) shadowOf(context).grantPermissions(*names) else shadowOf(context).denyPermissions(*names)
    }

    /**
     * The initial state is worked out when the view model is built, so tests set the platform
     * before calling this.
     */
    private fun viewModel(): DeviceDetailsViewModel {
        val scope = ApplicationScope()
        val dispatchers = DispatcherManager()
        val analytics = AnalyticsClient()
        val scanner = AudioDeviceScanner(context, scope, dispatchers, MediaRouteAnalytics(analytics, dispatchers, scope))
        return DeviceDetailsViewModel(context, device, scanner, settings, analytics, CoroutineScope(Dispatchers.Unconfined))
    }

    /**
     * The view model is built first, then everything is enabled, and the location-result action
     * makes it re-check the platform and reach LoadedDeviceState.
     */
    private fun loaded() = viewModel().also { platform(true, true, true); it.onAction(OnEnableLocationResult.instance) }

    /**
     * Waits up to 3 s for the next event. Events are taken in the order they were sent.
     */
    private fun DeviceDetailsViewModel.next() = runBlocking { withTimeout(3000) { events.first() } }

    /**
     * Matches anywhere in the message, so parameter fragments such as "result=rate" can be
     * checked.
     */
    private fun logged(text: String) = ShadowLog.getLogs().any { it.msg.contains(text) }

    /**
     * Throws ClassCastException when the state is not loaded.
     */
    private val DeviceDetailsViewModel.loadedState get() = state.value as LoadedDeviceState

    @Test
    fun stateFollowsThePlatform() {
        platform(false, false, false)
        val vm = viewModel()
        // With everything off, Bluetooth is reported first, carrying the device name.
        assertEquals(BluetoothDisabledState("Buds"), vm.state.value)
        platform(true, false, false)
        // Bluetooth is now on but location is off.
        vm.onAction(OnEnableBluetoothResult(true))
        assertEquals(LocationDisabledState("Buds"), vm.state.value)
        // Coming back from settings with location still off only logs and keeps the state.
        vm.onAction(OnReturnFromSettings.instance)
        assertTrue(logged("location_disabled"))
        assertEquals(LocationDisabledState("Buds"), vm.state.value)
        platform(true, true, false)
        vm.onAction(OnEnableLocationResult.instance)
        // Location is on, so the missing permissions decide the state.
        assertEquals(BluetoothPermissionDeniedState("Buds"), vm.state.value)
        // Back from settings with location on but permissions still missing
        vm.onAction(OnReturnFromSettings.instance)
        // This return leads to PermissionsRequired, not BluetoothPermissionDeniedState.
        assertEquals(DetailsState.PermissionsRequired, vm.state.value)
        platform(true, true, true)
        // Although the platform now grants the permissions, a DENIED report logs and keeps
        // PermissionsRequired. Only the GRANTED report loads the device.
        vm.onAction(OnBluetoothPermissionsStatusChanged(PermissionsStatus.DENIED, Permissions.LOCATION))
        assertTrue(logged("permission_denied"))
        assertEquals(DetailsState.PermissionsRequired, vm.state.value)
        vm.onAction(OnBluetoothPermissionsStatusChanged(PermissionsStatus.GRANTED, Permissions.LOCATION))
        val state = vm.loadedState
        assertEquals(-80, state.firstLoadedSignalStrengthDbm)
        assertEquals(ApproximateDistance.FAR, state.approximateDistance)
        // The first reading of -80 is kept, shown as 28 percent and FAR, with sound off.
        assertEquals(28, state.gaugePercent)
        assertEquals(BluetoothAvailable(false), state.playSoundOnDevice)
        // Without a device nothing is loaded
        val none = DeviceDetailsViewModel(context, null, vm.audioDeviceScanner, settings, AnalyticsClient(), CoroutineScope(Dispatchers.Unconfined))
        // A null device gives NoneState with an empty title.
        assertEquals(NoneState(""), none.state.value)
    }

    @Test
    fun remediesAreLoggedAndRequested() {
        platform(false, false, false)
        val vm = viewModel()
        // Remedy clicks emit their request events even while everything is off.
        vm.onAction(OnEnableBluetoothClicked.instance)
        assertEquals(DetailsEvent.RequestEnableBluetooth, vm.next())
        vm.onAction(OnEnableLocationClicked.instance)
        assertEquals(DetailsEvent.RequestEnableLocation, vm.next())
        vm.onAction(OnGrantBluetoothPermissionClicked.instance)
        assertEquals(DetailsEvent.RequestBluetoothPermission, vm.next())
        for (name in listOf("enable_bluetooth_clicked", "enable_location_clicked", "grant_bluetooth_permission_clicked")) {
            assertTrue(name, logged(name))
        }
    }

    @Test
    fun lowAccuracyLabelShowsInfo() {
        val vm = loaded()
        vm.onAction(OnLowAccuracyLabelClicked.instance)
        // The label click emits an event and logs the click.
        assertEquals(DetailsEvent.ShowLowAccuracyInfo, vm.next())
        assertTrue(logged("device_details_low_accuracy_label_clicked"))
    }

    @Test
    fun playSoundToggleDrivesPlayerAndState() {
        val vm = loaded()
        // The toggle updates the state flag and the player's play request together, and logs the
        // change.
        vm.onAction(OnPlaySoundCheckedChanged(true))
        assertEquals(BluetoothAvailable(true), vm.loadedState.playSoundOnDevice)
        assertTrue(vm.audioDeviceScanner.player.playRequested)
        assertTrue(logged("device_details_play_sound_toggled_on"))
        vm.onAction(OnPlaySoundCheckedChanged(false))
        assertEquals(BluetoothAvailable(false), vm.loadedState.playSoundOnDevice)
        assertTrue(!vm.audioDeviceScanner.player.playRequested)
    }

    @Test
    fun deviceFoundOffersRatingOnlyAfterASignalRise() {
        val vm = loaded()
        // Rebuilds the loaded state with the given dBm, an open time 11 s in the past, and a first
        // reading of -80, keeping the other values.
        fun openedLongAgo(dbm: Int) = vm.updateState {
            val s = vm.loadedState
            LoadedDeviceState(s.screenTitleText, s.bannerAd, BtDeviceWithSignalStrength(device.device, device.connectionType, BtSignalStrength(dbm, SignalType.RSSI), 0L),
                s.gaugePercent, s.approximateDistance, s.signalStrength, false, System.currentTimeMillis() - 11000, -80, s.playSoundOnDevice)
        }
        // A rise of 5 dB over the first reading.
        openedLongAgo(-75)
        vm.onAction(OnDeviceFoundClicked.instance)
        assertEquals(DetailsEvent.DeviceFound, vm.next())
        // With that small rise no rating is offered and the screen closes. The open duration is
        // logged.
        assertEquals(DetailsEvent.Close, vm.next())
        assertTrue(logged("loaded_screen_open_duration_seconds"))
        // A rise of 15 dB.
        openedLongAgo(-65)
        vm.onAction(OnDeviceFoundClicked.instance)
        assertEquals(DetailsEvent.DeviceFound, vm.next())
        // Now the rating dialog is offered, with the signal-strength type.
        assertEquals(DetailsEvent.ShowRateAppDialog(RateAppDialogType.DECREASED_SIGNAL_STRENGTH), vm.next())
        assertTrue(logged("rate_app_dialog_shown"))
        // Showing the dialog stores its last-shown timestamp.
        assertTrue(settings.store.sharedPreferences.contains("rate_app_last_shown_timestamp"))
        settings.store.preference("rate_app_never_show_again").set(true)
        // The state still holds -65, but never-show-again suppresses the dialog, so the screen
        // closes instead.
        vm.onAction(OnDeviceFoundClicked.instance)
        assertEquals(DetailsEvent.DeviceFound, vm.next())
        assertEquals(DetailsEvent.Close, vm.next())
    }

    @Test
    fun loadedStateFollowsTheNewestRssi() {
        val vm = loaded()
        val now = System.currentTimeMillis()
        // The newest sighting, -50, is the one that should drive the state.
        vm.audioDeviceScanner.devicesFlow.value = mapOf(device.device.address to
            DeviceSighting(DeviceState.DISCOVERED, device.device, now, listOf(Sighting(now - 100, -90), Sighting(now, -50))))
        // The state reaches the view model from the scanner's flow asynchronously, so the test
        // waits until the gauge leaves 28.
        runBlocking { withTimeout(3000) { vm.state.first { (it as LoadedDeviceState).gaugePercent != 28 } } }
        val state = vm.loadedState
        assertEquals(BtSignalStrength(-50, SignalType.RSSI), state.device.signalStrength)
        // -50 dBm gives 71 percent and IMMEDIATE, while the first loaded reading stays -80.
        assertEquals(71, state.gaugePercent)
        assertEquals(ApproximateDistance.IMMEDIATE, state.approximateDistance)
        assertEquals(-80, state.firstLoadedSignalStrengthDbm)
    }

    @Test
    fun closingResetsTheAudioConnection() {
        viewModel().onCleared()
        // Clearing the view model resets the scanner's audio connection, which shows in the logged
        // event.
        assertTrue(logged("bt_scanner_reset_audio_device_connection"))
    }

    @Test
    fun rateAnswers() {
        val vm = viewModel()
        val type = RateAppDialogType.PLAY_SOUND_USED
        // With the same first argument, the extra decides the outcome: null dismisses and leaves
        // never-show-again false.
        vm.onAction(OnDialogResult(DialogResult(2, type, null)))
        assertEquals(DetailsEvent.RateAppDialogDismissed, vm.next())
        assertEquals(false, settings.store.preference("rate_app_never_show_again").get())
        // CountExtra(1) launches the in-app review and sets never-show-again.
        vm.onAction(OnDialogResult(DialogResult(2, type, CountExtra(1))))
        assertEquals(DetailsEvent.LaunchInAppReview, vm.next())
        assertEquals(true, settings.store.preference("rate_app_never_show_again").get())
        // CountExtra(2) emits RateAppNeverAsk.
        vm.onAction(OnDialogResult(DialogResult(2, type, CountExtra(2))))
        assertEquals(DetailsEvent.RateAppNeverAsk, vm.next())
        // Each answer is logged as result=none, rate or never_ask.
        for (result in listOf("none", "rate", "never_ask")) assertTrue(result, logged("result=$result"))
    }

    @Test
    fun inAppReviewResultIsLoggedAndReported() {
        val vm = viewModel()
        // Success and failure both finish the review, and each is logged under its own event.
        vm.onAction(OnLaunchInAppReviewResult(true))
        assertEquals(DetailsEvent.InAppReviewFinished, vm.next())
        vm.onAction(OnLaunchInAppReviewResult(false))
        assertEquals(DetailsEvent.InAppReviewFinished, vm.next())
        assertTrue(logged("on_launch_in_app_review_success") && logged("on_launch_in_app_review_error"))
    }
}
