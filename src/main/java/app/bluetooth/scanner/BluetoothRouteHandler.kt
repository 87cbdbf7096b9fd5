/*
 * Keeps the finding tone in step with the media router. Route callbacks launch route jobs in the
 * application scope, and play and stop requests run their own jobs. activateRoute uses
 * playRequested and the selected route to decide whether a tone is held. At most one ToneGenerator
 * exists at a time.
 */
package app.bluetooth.scanner

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import androidx.mediarouter.media.MediaRouter
import androidx.mediarouter.media.MediaRouter.RouteInfo
import app.core.ApplicationScope
import kotlinx.coroutines.launch

/**
 * Plays the finding sound on the selected Bluetooth route while a play is requested, following
 * route changes through the media router's callback.
 */
class BluetoothRouteHandler(
    context: Context,
    applicationScope: ApplicationScope,
    val analytics: MediaRouteAnalytics
) {
    val mediaRouter: MediaRouter = MediaRouter.getInstance(context)

    /**
     * Read by activateRoute: while this is false, any activation stops the tone.
     */
    var playRequested = false

    /** The address the scanner connects to; null when none. */
    var targetAddress: String? = null

    /**
     * The tone kept across activations, so a repeat activation does not start a second one. It is
     * null while silent.
     */
    private var tone: ToneGenerator? = null

    init {
        mediaRouter.addCallback(object : MediaRouter.Callback() {
            override fun onRouteSelected(router: MediaRouter, route: RouteInfo) {
                // Each callback only launches its job; the work runs later in the application
                // scope, off the router's callback.
                applicationScope.launch { RouteSelectedJob(this@BluetoothRouteHandler, route).run() }
            }

            override fun onRouteUnselected(router: MediaRouter, route: RouteInfo) {
                applicationScope.launch { DefaultRouteJob(this@BluetoothRouteHandler, route).run() }
            }

            override fun onRouteChanged(router: MediaRouter, route: RouteInfo) {
                applicationScope.launch { RouteChangedJob(this@BluetoothRouteHandler, route).run() }
            }
        })
    }

    suspend fun playSound() = PlayRequestJob(this).run()

    suspend fun stopSound() = PauseRequestJob(this).run()

    /**
     * The sound plays while a play is requested and route is the selected Bluetooth route, and
     * stops otherwise.
     */
    suspend fun activateRoute(route: RouteInfo) {
        // All three conditions must hold. Activating a route that is not selected, or that is not
        // Bluetooth, stops the tone even while a play is requested.
        if (playRequested && route.isBluetooth() && mediaRouter.selectedRoute == route) {
            if (tone == null) {
                try {
                    tone = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).apply {
                        startTone(ToneGenerator.TONE_SUP_RINGTONE)
                    }
                } catch (e: RuntimeException) {
                    // A failed start leaves tone null, so the next activation tries again, and no
                    // play is reported.
                    analytics.reportPlayingFailed(PlayingFailedReason.TONE_GENERATOR_FAILED)
                    return
                }
            }
            analytics.reportPlay(route)
        } else {
            // Stopping when nothing is playing only reports a pause.
            tone?.release()
            tone = null
            analytics.reportPause(route)
        }
    }
}
