/*
 * Scans for Bluetooth audio devices, tracks their signal strength and steers A2DP audio to a
 * chosen target. startScanning opens GATT clients to bonded devices and polls their RSSI every 500
 * ms. Each reading goes through updateDeviceSighting into devicesFlow, while an LE scan reports
 * into ScanResultCallback. devicesFlow and stateFlow are merged into the debounced resultsFlow.
 * targetAddress, shared with the player, narrows polling to one device: connectToDevice sets it,
 * hands the bonded device to the connector and asks A2DP to make it active, and
 * resetAudioDeviceConnection clears it.
 */
package app.bluetooth.scanner

import android.annotation.SuppressLint
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import app.core.ApplicationScope
import app.core.DispatcherManager
import bluetooth.model.DeviceSighting
import bluetooth.model.DeviceState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import permissions.Permissions

class AudioDeviceScanner(
    private val context: Context,
    val applicationScope: ApplicationScope,
    val dispatcherManager: DispatcherManager,
    private val analytics: MediaRouteAnalytics
) {
    /**
     * Held by updateDeviceSighting so that concurrent RSSI callbacks do not overwrite each other's
     * read-modify-write of devicesFlow.
     */
    val mutex = Mutex()

    /**
     * Guards startScanning and is set only there, so later calls are ignored once scanning has
     * begun.
     */
    private var scanning = false
    /**
     * Null when the device has no Bluetooth adapter; scanning and connecting are then skipped
     * through safe calls.
     */
    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    private val leScanner = bluetoothAdapter?.bluetoothLeScanner


    /**
     * When the connector reports an address, the connection attempt is launched on the IO
     * dispatcher instead of running inside the callback.
     */
    private val audioDeviceConnector =
        AudioDeviceConnector(
            context = context,
            applicationScope = applicationScope,
            dispatcherManager = dispatcherManager,
            analytics = analytics,
            callback = { address ->
                applicationScope.launch(dispatcherManager.ioDispatcher) {
                    connectToDevice(address)
                }
            }
        )

    /**
     * Devices keyed by address, used as a fallback when the polled target is not among the bonded
     * devices captured at scan start.
     */
    val knownDevices = mutableMapOf<String, BluetoothDevice>()

    /**
     * Latest sightings per address. The whole map is replaced on each update so the StateFlow sees
     * a new value and emits.
     */
    val devicesFlow = MutableStateFlow<Map<String, DeviceSighting>>(emptyMap())

    val stateFlow = MutableStateFlow<Map<String, DeviceState>>(emptyMap())

    val player = BluetoothRouteHandler(context, applicationScope, analytics)

    /**
     * Delegates to the player, so the route handler and this scanner share one value; null means
     * no target.
     */
    private var targetAddress: String? by player::targetAddress

    /**
     * Stores the target first so the polling loop reads only its RSSI. target stays null if the
     * address is not a bonded audio-video device, and the connector then receives null.
     */
    private suspend fun connectToDevice(address: String) {
        targetAddress = address
        var target: BluetoothDevice? = null
        bluetoothAdapter?.bondedDevices?.let { bondedDevices ->
            target = bondedDevices.find { it.address == address && isAudioDevice(it) }
        }
        audioDeviceConnector.connect(target)

        // The A2DP proxy arrives asynchronously; once it is bound, the matching connected device
        // is made active and the proxy is closed to release the binding.
        bluetoothAdapter?.getProfileProxy(
            context,
            object : BluetoothProfile.ServiceListener {
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
                    if (profile == BluetoothProfile.A2DP) {
                        val a2dp = proxy as BluetoothA2dp

                        applicationScope.launch {
                            connectConnectedDevices(a2dp, address)
                            bluetoothAdapter?.closeProfileProxy(BluetoothProfile.A2DP, a2dp)
                        }
                    }
                }

                override fun onServiceDisconnected(profile: Int) {}
            },
            BluetoothProfile.A2DP
        )
    }

    /**
     * A change to either map recomputes the merged result. debounce(300) waits for 300 ms of
     * quiet, so a burst of RSSI updates a few ms apart yields one emission carrying the latest
     * value.
     */
    val resultsFlow =
        combine(
            devicesFlow,
            stateFlow,
            ::combineDevicesAndStates
        ).conflate().debounce(300).conflate()


    /**
     * True only if every Bluetooth and location permission is granted; a single denial makes it
     * false.
     */
    fun hasRequiredPermissions(): Boolean {
        return (Permissions.BLUETOOTH.names + Permissions.LOCATION.names).all {
            context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun isBluetoothEnabled(): Boolean {
        return bluetoothAdapter?.isEnabled == true
    }

    @SuppressLint("MissingPermission")
    fun startScanning() {
        if (!scanning) {
            scanning = true
            // One callback is shared by all GATT clients, and each RSSI reading is recorded in a
            // coroutine off the callback thread.
            val gattCallback = GattRssiCallback { device, rssi ->
                applicationScope.launch(dispatcherManager.ioDispatcher) {
                    updateDeviceSighting(device, rssi)
                }
            }
            // Only devices bonded at this moment get initial GATT clients; autoConnect true lets
            // them connect whenever they come into range.
            bluetoothAdapter?.bondedDevices?.let { bondedDevices ->
                val initialDevices = bondedDevices.toList()
                applicationScope.launch(dispatcherManager.ioDispatcher) {
                    val gattClients =
                        initialDevices.map { device ->
                            device.connectGatt(
                                context,
                                true,
                                gattCallback
                            )
                        }.toMutableList()
                    // Polls the RSSI of the GATT clients every 500 ms
                    while (true) {
                        try {
                            // With a target, only its client is polled. If none exists yet, one is
                            // opened from the initial bonded list or knownDevices and added, so
                            // the next pass reuses it.
                            val target = targetAddress
                            if (target != null) {
                                val targetClient = gattClients.firstOrNull {
                                    it.device.address == target
                                }
                                if (targetClient != null) {
                                    targetClient.readRemoteRssi()
                                } else {
                                    val targetDevice = initialDevices.find {
                                        it.address == target
                                    } ?: knownDevices[target]
                                    if (targetDevice != null) {
                                        if (gattClients.none { it.device.address == targetDevice.address }) {
                                            val clientGatt =
                                                targetDevice.connectGatt(
                                                    context,
                                                    true,
                                                    gattCallback
                                                )
                                            gattClients.add(clientGatt)
                                            clientGatt.readRemoteRssi()
                                        }
                                    }
                                }
                            } else {
                                // Without a target, clients for devices that are no longer bonded
                                // are closed and dropped before the rest are polled.
                                val notBondedClients = gattClients.filter {
                                    bluetoothAdapter.bondedDevices?.none { device ->
                                        device.address == it.device.address
                                    } == true
                                }
                                notBondedClients.forEach {
                                    it.close()
                                }
                                gattClients.removeAll(notBondedClients)

                                gattClients.forEach { gatt ->
                                    gatt.readRemoteRssi()
                                }
                            }
                        }catch (e: NullPointerException){
                            // A null pointer during a pass is logged, and the loop carries on
                            // after the delay.
                            analytics.analyticsClient.logEvent("bt_scanner_gatt_null_pointer_exception")
                        }

                        // Sets the poll rate to roughly one pass per 500 ms.
                        delay(500)
                    }
                }
            }

            val scanSettings =
                ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build()
            // An empty filter list reports every advertiser; results go to ScanResultCallback with
            // this scanner.
            leScanner?.startScan(emptyList(), scanSettings, ScanResultCallback(this))
        }
    }

    /**
     * Calls the hidden connect method through reflection. Any failure, such as the method being
     * absent, is logged and swallowed.
     */
    @SuppressLint("MissingPermission")
    suspend fun BluetoothA2dp.connectToAudioDevice(device: BluetoothDevice) {
        try {
            // Hidden A2DP API, reached through reflection
            val connectMethod =
                BluetoothA2dp::class.java.getDeclaredMethod("connect", BluetoothDevice::class.java)
            connectMethod.isAccessible
            connectMethod.invoke(this, device)

            analytics.analyticsClient.logEvent("bt_scanner_connect_to_audio_device_request_completed")
        } catch (e: Exception) {
            analytics.analyticsClient.logEvent("bt_scanner_connect_to_audio_device_request_failed")
            e.printStackTrace()
        }
    }

    /**
     * Follows the same reflective pattern for setActiveDevice and logs the same analytics events
     * on success and failure.
     */
    suspend fun BluetoothA2dp.setActiveAudioDevice(device: BluetoothDevice) {
        try {
            // Hidden A2DP API, reached through reflection
            val setActiveDeviceMethod =
                BluetoothA2dp::class.java.getDeclaredMethod(
                    "setActiveDevice",
                    BluetoothDevice::class.java
                )

            setActiveDeviceMethod.isAccessible
            setActiveDeviceMethod.invoke(this, device)

            analytics.analyticsClient.logEvent("bt_scanner_connect_to_audio_device_request_completed")
        } catch (e: Exception) {
            analytics.analyticsClient.logEvent("bt_scanner_connect_to_audio_device_request_failed")
            e.printStackTrace()
        }
    }


    /**
     * Matches on the major class only, so any audio-video device counts, whatever its minor class.
     */
    fun isAudioDevice(device: BluetoothDevice): Boolean {
        return (device.bluetoothClass.majorDeviceClass == BluetoothClass.Device.Major.AUDIO_VIDEO)
    }

    /**
     * Clears the target so polling returns to all bonded clients, resets the connector on the
     * default dispatcher, then hands it null.
     */
    suspend fun resetAudioDeviceConnection() {
        analytics.analyticsClient.logEvent("bt_scanner_reset_audio_device_connection")
        targetAddress = null
        withContext(audioDeviceConnector.dispatcherManager.defaultDispatcher) {
            audioDeviceConnector.reset()
        }
        audioDeviceConnector.connect(null)
    }


}
