/*
 * Builds a route's analytics properties lazily: each call reads the route's current name and
 * flags.
 */
package app.bluetooth.scanner

import androidx.mediarouter.media.MediaRouter.RouteInfo

/**
 * The event data of a route report: its name, and whether it is the default and a Bluetooth route.
 */
class RouteLambda(private val route: RouteInfo) : () -> Map<String, Any?> {
    override fun invoke(): Map<String, Any?> =
        mapOf(
            "route_name" to route.name,
            "route_is_default" to route.isDefault,
            "route_is_bluetooth" to route.isBluetooth()
        )
}
