package app.bluetooth.scanner

import androidx.mediarouter.media.MediaRouter.RouteInfo
import app.analytics.AnalyticsClient
import app.core.ApplicationScope
import app.core.DispatcherManager
import kotlinx.coroutines.withContext

/**
 * Each route report builds its event data on dispatcherManager.defaultDispatcher, then logs it under a
 * fixed event name back on the caller's context.
 */
class MediaRouteAnalytics(val analyticsClient: AnalyticsClient,
                          val dispatcherManager: DispatcherManager,
                          @Suppress("unused") applicationScope: ApplicationScope)
{
    suspend fun reportMediaRouteChanged(route: RouteInfo)
    {
        // Suspends until the route data is built, so the event is logged only after that work
        // completes.
        val data: Map<String, Any?> = runInBackground(route)
        analyticsClient.logEvent("bt_scanner_player_media_route_changed", data)
    }

    suspend fun reportMediaRouteSelected(route: RouteInfo)
    {
        val data: Map<String, Any?> = runInBackground(route)
        analyticsClient.logEvent("bt_scanner_player_media_route_selected", data)
    }

    suspend fun reportMediaRouteUnselected(route: RouteInfo)
    {
        val data: Map<String, Any?> = runInBackground(route)
        analyticsClient.logEvent("bt_scanner_player_media_route_unselected", data)
    }

    suspend fun reportPause(route: RouteInfo)
    {
        val data: Map<String, Any?> = runInBackground(route)
        analyticsClient.logEvent("bt_scanner_player_pause", data)
    }

    suspend fun reportPauseRequested(route: RouteInfo)
    {
        val data: Map<String, Any?> = runInBackground(route)
        analyticsClient.logEvent("bt_scanner_player_pause_requested", data)
    }

    suspend fun reportPlay(route: RouteInfo)
    {
        val data: Map<String, Any?> = runInBackground(route)
        analyticsClient.logEvent("bt_scanner_player_play", data)
    }

    suspend fun reportPlayRequested(route: RouteInfo)
    {
        val data: Map<String, Any?> = runInBackground(route)
        analyticsClient.logEvent("bt_scanner_player_play_requested", data)
    }

    suspend fun reportPlayingFailed(reason: PlayingFailedReason)
    {
        // reason name in lowercase
        val reasonString: String = reason.name.lowercase()

        // craft event args
        val data = mapOf<String, Any>("playing_failed_reason" to reasonString)

        // Logged directly with no dispatcher switch; the reason goes out as its lowercased enum
        // name, e.g. a constant SOME_REASON is sent as "some_reason".
        analyticsClient.logEvent("bt_scanner_player_playing_failed", data)
    }

    private suspend fun runInBackground(route: RouteInfo): Map<String, Any?>
    {
        // perform analytics processing in background coroutine
        // The map is whatever RouteLambda returns for this route; withContext hands it back once
        // the background work finishes.
        return withContext(dispatcherManager.defaultDispatcher) { RouteLambda(route)() }
    }
}
