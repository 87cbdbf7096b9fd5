/*
 * Maps a Bluetooth device's major class to the app's BtDeviceClass.
 */
package app.bluetooth.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import bluetooth.model.BtDeviceClass

object BluetoothClassMapper {
    @SuppressLint("MissingPermission")
    fun toBtDeviceClass(device: BluetoothDevice): BtDeviceClass =
        when (device.bluetoothClass?.majorDeviceClass) {
            BluetoothClass.Device.Major.AUDIO_VIDEO -> BtDeviceClass.AUDIO_VIDEO
            BluetoothClass.Device.Major.COMPUTER -> BtDeviceClass.COMPUTER
            BluetoothClass.Device.Major.PHONE -> BtDeviceClass.PHONE
            BluetoothClass.Device.Major.WEARABLE -> BtDeviceClass.WEARABLE
            else -> BtDeviceClass.OTHER
        }
}
