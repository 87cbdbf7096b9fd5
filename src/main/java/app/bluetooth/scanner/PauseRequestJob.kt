package app.bluetooth.scanner

import androidx.mediarouter.media.MediaRouter.RouteInfo

class PauseRequestJob(private val owner: BluetoothRouteHandler)
{
    suspend fun run()
    {
        // remember last mode requested
        owner.playRequested = false

        // obtain currently selected route
        // when called too early, this throws
        val route: RouteInfo = owner.mediaRouter.selectedRoute

        // action performed only when Bluetooth route currently selected
        val bluetoothRoute: RouteInfo? = if (route.isBluetooth()) route else null

        // A non-Bluetooth selection logs a simple event and changes no route, yet playRequested
        // stays false.
        if (bluetoothRoute == null)
        {
            owner.analytics.analyticsClient.logSimpleEvent("bt_scanner_player_pause_requested_bluetooth_route_not_selected")
        }

        else
        {
            owner.analytics.reportPauseRequested(bluetoothRoute)
            // Pause activates through the owner's activateRoute, whereas play uses
            // activateBluetoothRoute.
            owner.activateRoute(bluetoothRoute)
        }
    }
}
