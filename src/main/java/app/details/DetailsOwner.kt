/*
 * DeviceDetailsViewModel implements this by returning its audioDeviceScanner.
 */
package app.details

import app.bluetooth.scanner.AudioDeviceScanner

/**
 * What CollectLambda works on: the scanner of the screen that closes.
 */
interface DetailsOwner {
    val scanner: AudioDeviceScanner
}
