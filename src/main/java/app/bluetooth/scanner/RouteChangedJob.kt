/*
 * Logs a changed media route to analytics, then activates it only when it is a Bluetooth route.
 */
package app.bluetooth.scanner

import androidx.mediarouter.media.MediaRouter.RouteInfo

class RouteChangedJob(private val owner: BluetoothRouteHandler,
                      private val route: RouteInfo)
{
    suspend fun run()
    {
        // Runs before the Bluetooth check, so every change gets logged.
        owner.analytics.reportMediaRouteChanged(route)

        // is it Bluetooth?
        if (route.isBluetooth())
            activateBluetoothRoute(owner, route)
    }
}
