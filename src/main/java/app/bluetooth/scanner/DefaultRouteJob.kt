package app.bluetooth.scanner

import android.content.res.Resources
import android.text.TextUtils
import androidx.mediarouter.media.MediaRouter.RouteInfo

class DefaultRouteJob(private val owner: BluetoothRouteHandler,
                      private val route: RouteInfo)
{
    suspend fun run()
    {
        owner.analytics.reportMediaRouteUnselected(route)

        // get identifier from which default route name will be extracted
        // this is done in order to obtain the localized version, if and when
        // available
        val resourceName = "default_audio_route_name"
        // getIdentifier returns 0 when the system has no string with this name.
        val defaultRouteNameId: Int =
            Resources.getSystem().getIdentifier(resourceName, "string", "android")

        // is the route anything other than the device speaker?
        // isDefault throws when the media router has not yet been fully initialized
        if (!route.isDefault || !TextUtils.equals(
                Resources.getSystem().getText(defaultRouteNameId),
                route.name
            )
        )
            // Skipped only for a default route whose name matches the system default route name;
            // because of short-circuiting, getText runs only for default routes.
            owner.activateRoute(route)
    }
}
