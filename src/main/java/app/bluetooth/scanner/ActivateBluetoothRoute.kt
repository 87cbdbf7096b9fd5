/*
 * Starts a route's activation either directly or through the media router's selection. Bluetooth
 * routes are told apart by their device type.
 */
package app.bluetooth.scanner

import androidx.mediarouter.media.MediaRouter.RouteInfo

/**
 * A Bluetooth route that is not selected yet is selected, and its selection callback activates
 * it; a selected one is activated now.
 */
suspend fun activateBluetoothRoute(owner: BluetoothRouteHandler, route: RouteInfo) {
    if (owner.mediaRouter.selectedRoute != route) {
        owner.mediaRouter.selectRoute(route)
    } else {
        owner.activateRoute(route)
    }
}

fun RouteInfo.isBluetooth(): Boolean = deviceType == RouteInfo.DEVICE_TYPE_BLUETOOTH
