/*
 * Logs a selected media route to analytics, then hands Bluetooth routes to activateBluetoothRoute.
 */
package app.bluetooth.scanner

import androidx.mediarouter.media.MediaRouter.RouteInfo

class RouteSelectedJob(private val owner: BluetoothRouteHandler,
                       private val route: RouteInfo)
{
    suspend fun run()
    {
        owner.analytics.reportMediaRouteSelected(route)

        // is it Bluetooth?
        if (route.isBluetooth())
            // Non-Bluetooth selections are only reported, never activated here.
            activateBluetoothRoute(owner, route)
    }
}
