/*
 * Passes each successful remote RSSI read on to onRssi, along with the GATT's device.
 */
package app.bluetooth.scanner

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback

/**
 * Hands on the device and RSSI of each successful remote RSSI read.
 */
class GattRssiCallback(private val onRssi: (BluetoothDevice, Int) -> Unit) : BluetoothGattCallback() {
    override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
        // Failed reads are dropped without a call.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            onRssi(gatt.device, rssi)
        }
    }
}
