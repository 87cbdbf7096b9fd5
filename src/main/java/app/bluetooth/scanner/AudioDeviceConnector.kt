/*
 * Listens for A2DP connection-state broadcasts from construction on and passes the address of each
 * newly connected device to callback. connect and reset only set and clear the remembered target
 * device.
 */
package app.bluetooth.scanner

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.core.ApplicationScope
import app.core.DispatcherManager

/**
 * Watches A2DP connections and hands the address of each device that becomes connected to
 * callback; remembers the device the scanner targets.
 */
class AudioDeviceConnector(
    context: Context,
    @Suppress("unused") applicationScope: ApplicationScope,
    val dispatcherManager: DispatcherManager,
    @Suppress("unused") analytics: MediaRouteAnalytics,
    private val callback: (String) -> Unit
) {
    private var device: BluetoothDevice? = null

    init {
        context.registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Broadcasts without a device are ignored, as are any states but connected; a
                    // missing state reads as -1. The callback runs on the main thread, because the
                    // receiver is registered without a handler.
                    val connected = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    if (connected != null &&
                        intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1) == BluetoothProfile.STATE_CONNECTED
                    ) {
                        callback(connected.address)
                    }
                }
            },
            IntentFilter(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
        )
    }

    fun connect(device: BluetoothDevice?) {
        this.device = device
    }

    fun reset() {
        device = null
    }
}
