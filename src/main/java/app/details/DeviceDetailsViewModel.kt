/*
 * Keeps one device's screen state in a StateFlow and its one-off requests in an unlimited channel
 * read as a flow. updatePermissionState checks Bluetooth, location and permissions in that order
 * and picks the first blocked state, or a LoadedDeviceState once none blocks. A collector started
 * at construction then refreshes the loaded state from the newest RSSI the scanner reports.
 * Actions run in the scope.
 */
package app.details

import ads.BannerAd
import android.content.Context
import android.location.LocationManager
import app.analytics.AnalyticsClient
import app.bluetooth.scanner.AudioDeviceScanner
import app.settings.PreferenceSettings
import app.ui.UiState
import beltador.BluetoothAvailable
import beltador.BluetoothDisabledState
import beltador.BluetoothPermissionDeniedState
import beltador.BluetoothUnavailable
import beltador.LoadedDeviceState
import beltador.LocationDisabledState
import beltador.NoneState
import beltador.OnBluetoothPermissionsStatusChanged
import beltador.OnDeviceFoundClicked
import beltador.OnDialogResult
import beltador.OnEnableBluetoothClicked
import beltador.OnEnableBluetoothResult
import beltador.OnEnableLocationClicked
import beltador.OnEnableLocationResult
import beltador.OnGrantBluetoothPermissionClicked
import beltador.OnLaunchInAppReviewResult
import beltador.OnLowAccuracyLabelClicked
import beltador.OnPlaySoundCheckedChanged
import beltador.OnReturnFromSettings
import beltador.PermissionEvent
import bluetooth.model.BtDeviceClass
import bluetooth.model.BtDeviceWithSignalStrength
import bluetooth.model.BtSignalStrength
import bluetooth.model.SignalType
import distance.ApproximateDistance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The details screen of one device: its state, the one-off events for the screen, and the
 * screen's actions, each handed to its continuation. Without a device the state stays NoneState.
 * The scope must outlive the screen: onCleared launches the scanner's reset in it.
 */
class DeviceDetailsViewModel(
    val context: Context,
    private val device: BtDeviceWithSignalStrength?,
    val audioDeviceScanner: AudioDeviceScanner,
    val settings: PreferenceSettings,
    analyticsClient: AnalyticsClient,
    private val scope: CoroutineScope
) : DetailsOwner {
    override val scanner get() = audioDeviceScanner
    val analytics = DetailsAnalytics(analyticsClient)
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * The device's name, or empty without a device. Every state built here carries it as its
     * title.
     */
    private val title = device?.device?.name.orEmpty()
    private val mutableState = MutableStateFlow<UiState>(NoneState(title))
    val state: StateFlow<UiState> = mutableState
    /**
     * Unlimited, so send's trySend never runs out of room, and events wait while nothing collects.
     */
    private val channel = Channel<DetailsEvent>(Channel.UNLIMITED)
    val events: Flow<DetailsEvent> = channel.receiveAsFlow()

    // A loaded state follows the newest RSSI the scanner reports for the device.
    private val following = scope.launch {
        audioDeviceScanner.resultsFlow.collect { results ->
            val sighting = results.find { it.device.address == device?.device?.address }
            // No sighting of this device, or one without entries, leaves the state as it is.
            val newest = sighting?.sightings?.lastOrNull() ?: return@collect
            // Only a loaded state is refreshed, so readings never overwrite a blocked state. The
            // device and connection type stay, while the RSSI and timestamp come from the newest
            // sighting.
            updateState {
                if (it !is LoadedDeviceState) it
                else loadedState(BtDeviceWithSignalStrength(it.device.device, it.device.connectionType, BtSignalStrength(newest.rssi, SignalType.RSSI), newest.timestamp), it)
            }
        }
    }

    init {
        // Property initializers run before this, so the scanner, location manager and title are
        // already set when the first check runs.
        updatePermissionState()
    }

    fun onAction(action: PermissionEvent) {
        // The state is read when the coroutine runs, not when the action was sent.
        scope.launch {
            // Found, low-accuracy and play-sound actions do nothing unless the state is loaded.
            val loaded = state.value as? LoadedDeviceState
            when (action) {
                is OnDeviceFoundClicked -> loaded?.let { deviceFoundContinuation(it.firstLoadedTimestamp, it) }
                is OnEnableBluetoothClicked -> enableBluetoothContinuation()
                is OnEnableLocationClicked -> enableLocationContinuation()
                is OnGrantBluetoothPermissionClicked -> grantBluetoothPermissionContinuation()
                is OnReturnFromSettings -> openSettingsContinuation()
                is OnLowAccuracyLabelClicked -> loaded?.let { lowAccuracyLabelContinuation(it) }
                is OnPlaySoundCheckedChanged -> loaded?.let { playSoundToggleContinuation(action, it) }
                is OnBluetoothPermissionsStatusChanged -> locationPermissionContinuation(action)
                is OnDialogResult -> rateAppDialogContinuation(action)
                is OnLaunchInAppReviewResult -> inAppReviewContinuation(action)
                is OnEnableBluetoothResult, is OnEnableLocationResult -> updatePermissionState()
            }
        }
    }

    fun onCleared() {
        // Stops following RSSI so that no refresh lands after the screen closes.
        following.cancel()
        scope.launch(block = CollectLambda(this))
    }

    fun updateState(block: (UiState) -> UiState) = mutableState.update(block)

    fun send(event: DetailsEvent) {
        channel.trySend(event)
    }

    /** Shows what keeps the device from being tracked, or the device once nothing does. */
    fun updatePermissionState() {
        // Without a device nothing changes: the state stays NoneState and no scan starts.
        val device = device ?: return
        updateState {
            // The first failing check wins: with Bluetooth and location both off, the state is
            // BluetoothDisabledState. Once all checks pass, an already loaded state is kept with
            // its first-load data rather than rebuilt.
            when {
                !audioDeviceScanner.isBluetoothEnabled() -> BluetoothDisabledState(title)
                !locationManager.isLocationEnabled -> LocationDisabledState(title)
                !audioDeviceScanner.hasRequiredPermissions() -> BluetoothPermissionDeniedState(title)
                else -> it as? LoadedDeviceState ?: loadedState(device, null)
            }
        }
        // Scanning starts each time the check ends in a loaded state, repeat calls included.
        if (state.value is LoadedDeviceState) audioDeviceScanner.startScanning()
    }

    // The first load's time and dBm, the found flag and the play-sound value carry over from old.
    private fun loadedState(device: BtDeviceWithSignalStrength, old: LoadedDeviceState?): LoadedDeviceState {
        val dbm = device.signalStrength?.valueDbm
        // For example, -80 dBm is FAR, -75 and -60 are NEAR, and -55 is IMMEDIATE. No reading
        // counts as FAR.
        val distance = when {
            dbm == null || dbm < -75 -> ApproximateDistance.FAR
            dbm < -55 -> ApproximateDistance.NEAR
            else -> ApproximateDistance.IMMEDIATE
        }
        // -100 dBm and below is an empty gauge, -30 dBm and above a full one.
        val gaugePercent = if (dbm == null) 0 else ((dbm + 100) * 100 / 70).coerceIn(0, 100)
        // The finding sound plays over an audio route, so only audio devices offer it.
        val playSound = if (device.device.deviceClass == BtDeviceClass.AUDIO_VIDEO) BluetoothAvailable(false) else BluetoothUnavailable.instance
        // With no old state, the first-load dBm is this reading, which is null when there is none,
        // and later states keep it.
        return LoadedDeviceState(title, BannerAd.INSTANCE, device, gaugePercent, distance, device.signalStrength,
            old?.isDeviceAlreadyFound ?: false, old?.firstLoadedTimestamp ?: System.currentTimeMillis(),
            if (old == null) dbm else old.firstLoadedSignalStrengthDbm, old?.playSoundOnDevice ?: playSound)
    }
}
