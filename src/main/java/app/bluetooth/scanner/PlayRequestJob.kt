package app.bluetooth.scanner

import androidx.mediarouter.media.MediaRouter.RouteInfo

class PlayRequestJob(private val owner: BluetoothRouteHandler)
{
    suspend fun run()
    {
        // remember last mode requested
        owner.playRequested = true

        // obtain currently selected route
        // when called too early, this throws
        val route: RouteInfo = owner.mediaRouter.selectedRoute

        // action performed only when Bluetooth route currently selected
        val bluetoothRoute: RouteInfo? = if (route.isBluetooth()) route else null

        // A non-Bluetooth selection logs a simple event and changes no route, yet playRequested
        // stays true.
        if (bluetoothRoute == null)
        {
            owner.analytics.analyticsClient.logSimpleEvent("bt_scanner_player_play_requested_bluetooth_route_not_selected")
        }

        else
        {
            owner.analytics.reportPlayRequested(bluetoothRoute)
            // Same helper the route changed and selected jobs use, unlike the pause path.
            activateBluetoothRoute(owner, bluetoothRoute)
        }
    }
}
