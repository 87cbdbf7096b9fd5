/*
 * Builds its own scanner, analytics and view model in onCreate, then keeps the views and the view
 * model in step. State and events are collected in an application scope and reach render and
 * handle on the UI thread. Button clicks and the results of system prompts, dialogs and permission
 * requests go back to the view model as actions. onDestroy stops both collectors before it clears
 * the view model.
 */
package app

import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import app.analytics.AnalyticsClient
import app.bluetooth.scanner.AudioDeviceScanner
import app.bluetooth.scanner.MediaRouteAnalytics
import app.core.ApplicationScope
import app.core.DispatcherManager
import app.details.DetailsEvent
import app.details.DetailsState
import app.details.DeviceDetailsViewModel
import app.gauge.GaugeComposables
import app.parcel.CountExtra
import app.parcel.DialogResult
import app.settings.PreferenceSettings
import app.ui.UiState
import beltador.BluetoothAvailable
import beltador.BluetoothDisabledState
import beltador.BluetoothPermissionDeniedState
import beltador.BluetoothScreenState
import beltador.LoadedDeviceState
import beltador.LocationDisabledState
import beltador.OnBluetoothPermissionsStatusChanged
import beltador.OnDeviceFoundClicked
import beltador.OnDialogResult
import beltador.OnEnableBluetoothClicked
import beltador.OnEnableBluetoothResult
import beltador.OnEnableLocationClicked
import beltador.OnGrantBluetoothPermissionClicked
import beltador.OnLaunchInAppReviewResult
import beltador.OnLowAccuracyLabelClicked
import beltador.OnPlaySoundCheckedChanged
import beltador.OnReturnFromSettings
import beltador.PermissionEvent
import bluetooth.model.BtDeviceWithSignalStrength
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import permissions.Permissions
import permissions.PermissionsStatus
import runtime.Composer
import ui.Modifier
import widgets.ArcGauges

/**
 * The device-details screen, for the device its Intent carries under EXTRA_DEVICE; without one it
 * stays in NoneState. Views are made in code; clicks become the view model's actions and each
 * DetailsEvent becomes its plainest platform action.
 */
class MainActivity : Activity() {
    lateinit var viewModel: DeviceDetailsViewModel
    /**
     * The two collectors run in a fresh ApplicationScope that nothing else cancels, so onDestroy
     * cancels them.
     */
    private val collectors = mutableListOf<Job>()
    /**
     * The percent the gauge view draws. render sets it before invalidating the view, and it is 0
     * unless the state is loaded.
     */
    private var gaugePercent = 0
    private lateinit var title: TextView
    private lateinit var status: TextView
    private lateinit var gauge: View
    private lateinit var distance: TextView
    private lateinit var playSound: Switch
    private lateinit var found: Button
    private lateinit var remedy: Button
    private lateinit var lowAccuracy: TextView
    /**
     * Set by render. When null, the remedy button opens the app's settings screen or is hidden.
     */
    private var remedyAction: PermissionEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationScope = ApplicationScope()
        val dispatcherManager = DispatcherManager()
        val analyticsClient = AnalyticsClient()
        val mediaRouteAnalytics = MediaRouteAnalytics(analyticsClient, dispatcherManager, applicationScope)
        val scanner = AudioDeviceScanner(applicationContext, applicationScope, dispatcherManager, mediaRouteAnalytics)
        @Suppress("DEPRECATION")
        val device = intent.getParcelableExtra<BtDeviceWithSignalStrength>(EXTRA_DEVICE)
        viewModel = DeviceDetailsViewModel(applicationContext, device, scanner, PreferenceSettings(applicationContext),
            analyticsClient, applicationScope)

        title = TextView(this)
        status = TextView(this)
        gauge = object : View(this) {
            // The percent of the last full composition. It is null before the first draw, so that
            // draw always composes.
            private var drawnPercent: Int? = null
            private var composers = emptyList<Composer>()

            // One composer a composable. As Compose re-runs a scope whose inputs did not change, a
            // redraw of the same percent runs the restarts that the composables registered last time.
            override fun onDraw(canvas: Canvas) {
                val last = composers
                // Four fresh composers each frame, sized to the view as it is now and drawing on
                // this frame's canvas. The calls below draw in list order, with later ones on top.
                composers = List(4) { Composer(canvas, width, height) }
                if (drawnPercent == gaugePercent) {
                    // Old and new composers pair up by index, so each composable's restart draws
                    // onto this frame's canvas.
                    last.zip(composers) { old, new -> old.restart.invoke(new, 0) }
                } else {
                    GaugeComposables.GaugeTrack(gaugePercent, Modifier.INSTANCE, composers[0], 0, 0)
                    GaugeComposables.GaugeArc(gaugePercent, Modifier.INSTANCE, 0xFF1E88E5, 24f, 0xFF303030, 0xFFFFFFFF,
                        0xFF303030, composers[1], 0, 0)
                    ArcGauges.GaugeNeedle(gaugePercent, Modifier.INSTANCE, composers[2], 0, 0)
                    ArcGauges.GaugeValue(gaugePercent, Modifier.INSTANCE, composers[3], 0, 0)
                    drawnPercent = gaugePercent
                }
            }
        }
        distance = TextView(this)
        playSound = Switch(this).apply { text = "Play sound" }
        found = Button(this).apply { text = "Found it" }
        remedy = Button(this)
        lowAccuracy = TextView(this).apply { text = "Low accuracy" }
        // Converts 240 dp to pixels: at density 2.0 the gauge is 480 by 480.
        val size = (240 * resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(status)
            addView(gauge, LinearLayout.LayoutParams(size, size))
            addView(distance)
            listOf(playSound, found, remedy, lowAccuracy).forEach { addView(it) }
        })

        // Sends the checked value the click has just set. Like Found it, the view model ignores it
        // unless the state is loaded.
        playSound.setOnClickListener { viewModel.onAction(OnPlaySoundCheckedChanged(playSound.isChecked)) }
        found.setOnClickListener { viewModel.onAction(OnDeviceFoundClicked.instance) }
        // Open settings has no action of its own: the return from the app's settings screen is.
        remedy.setOnClickListener {
            // onAction returns Unit, so the settings screen opens only when remedyAction is null,
            // as in PermissionsRequired. The return from that screen comes through
            // onActivityResult as REQUEST_SETTINGS.
            remedyAction?.let(viewModel::onAction) ?: startActivityForResult(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)),
                REQUEST_SETTINGS)
        }
        lowAccuracy.setOnClickListener { viewModel.onAction(OnLowAccuracyLabelClicked.instance) }

        // Fills the views at once, before the first collected value comes back through
        // runOnUiThread.
        render(viewModel.state.value)
        // A StateFlow skips equal values, so render runs once per change. runOnUiThread moves the
        // view work to the main thread.
        collectors += applicationScope.launch { viewModel.state.collect { runOnUiThread { render(it) } } }
        // Each event reaches one collector, once. Events sent before this collector starts wait in
        // the channel's unlimited buffer.
        collectors += applicationScope.launch { viewModel.events.collect { runOnUiThread { handle(it) } } }
    }

    private fun render(state: UiState) {
        // Only a BluetoothScreenState gives a title; other states clear it. The status line shows
        // the state's class name.
        title.text = (state as? BluetoothScreenState)?.screenTitleText
        status.text = state.javaClass.simpleName
        val loaded = state as? LoadedDeviceState
        gaugePercent = loaded?.gaugePercent ?: 0
        // Invalidated on every render, so onDraw compares gaugePercent with the percent it last
        // composed.
        gauge.invalidate()
        gauge.visibility = if (loaded != null) View.VISIBLE else View.GONE
        distance.text = loaded?.let { "Distance: " + it.approximateDistance.name.lowercase() }
        // Distance, Found it and Low accuracy show exactly when the gauge does, which is only for
        // a LoadedDeviceState.
        distance.visibility = gauge.visibility
        found.visibility = gauge.visibility
        lowAccuracy.visibility = gauge.visibility
        // Play sound shows only when playSoundOnDevice is BluetoothAvailable, and its isOn sets
        // the switch.
        val sound = loaded?.playSoundOnDevice as? BluetoothAvailable
        playSound.visibility = if (sound != null) View.VISIBLE else View.GONE
        playSound.isChecked = sound?.isOn == true
        // Each blocked state gives a remedy label and action. PermissionsRequired has a label but
        // no action, and any other state hides the button.
        val (label, action) = when (state) {
            is BluetoothDisabledState -> "Enable Bluetooth" to OnEnableBluetoothClicked.instance
            is LocationDisabledState -> "Enable location" to OnEnableLocationClicked.instance
            is BluetoothPermissionDeniedState -> "Grant permission" to OnGrantBluetoothPermissionClicked.instance
            is DetailsState.PermissionsRequired -> "Open settings" to null
            else -> null to null
        }
        remedy.text = label
        remedy.visibility = if (label != null) View.VISIBLE else View.GONE
        remedyAction = action
    }

    private fun handle(event: DetailsEvent) {
        when (event) {
            DetailsEvent.RequestEnableBluetooth ->
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLUETOOTH)
            DetailsEvent.RequestEnableLocation ->
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION)
            // Both permission groups go in one request. The answer comes to
            // onRequestPermissionsResult, not onActivityResult.
            DetailsEvent.RequestBluetoothPermission ->
                requestPermissions(Permissions.BLUETOOTH.names + Permissions.LOCATION.names, REQUEST_PERMISSIONS)
            is DetailsEvent.ShowRateAppDialog -> AlertDialog.Builder(this)
                .setMessage("Enjoying the app? Rate it.")
                .setPositiveButton("Rate") { _, _ -> rateAnswer(event, CountExtra(1)) }
                .setNegativeButton("Never ask") { _, _ -> rateAnswer(event, CountExtra(2)) }
                .setOnCancelListener { rateAnswer(event, null) }
                .show()
            DetailsEvent.ShowLowAccuracyInfo -> AlertDialog.Builder(this)
                .setMessage("The distance is estimated from the signal strength and may be inaccurate.")
                .setPositiveButton(android.R.string.ok, null)
                .show()
            // In-app review stand-in: no review service is rebuilt, so the launch reports failure.
            DetailsEvent.LaunchInAppReview -> viewModel.onAction(OnLaunchInAppReviewResult(false))
            DetailsEvent.DeviceFound -> {}
            // A close request, the end of a review, and the dismiss and never-ask outcomes of the
            // rate dialog all finish the screen.
            DetailsEvent.Close, DetailsEvent.InAppReviewFinished, DetailsEvent.RateAppDialogDismissed,
            DetailsEvent.RateAppNeverAsk -> finish()
        }
    }

    /**
     * Rate sends CountExtra(1), Never ask sends CountExtra(2), and a cancel sends no extra. Each
     * answer carries the dialog type from the event.
     */
    private fun rateAnswer(event: DetailsEvent.ShowRateAppDialog, extra: CountExtra?) =
        viewModel.onAction(OnDialogResult(DialogResult(2, event.type, extra)))

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result, as on a cancelled request, counts as denied, and one denied permission
        // denies all. The request code goes unchecked because only REQUEST_PERMISSIONS is used.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // Both permission groups are answered under Permissions.BLUETOOTH.
        viewModel.onAction(OnBluetoothPermissionsStatusChanged(
            if (granted) PermissionsStatus.GRANTED else PermissionsStatus.DENIED, Permissions.BLUETOOTH))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Any result but RESULT_OK, a cancel included, reports Bluetooth as not enabled.
            REQUEST_BLUETOOTH -> viewModel.onAction(OnEnableBluetoothResult(resultCode == RESULT_OK))
            // openSettingsContinuation reads whether location is now on, after either settings screen.
            REQUEST_LOCATION, REQUEST_SETTINGS -> viewModel.onAction(OnReturnFromSettings.instance)
        }
    }

    override fun onDestroy() {
        // The collectors stop first, so no late state or event reaches this activity's views.
        collectors.forEach { it.cancel() }
        viewModel.onCleared()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_DEVICE = "device"
        /**
         * These request codes only need to differ from one another to tell the results apart.
         */
        private const val REQUEST_BLUETOOTH = 1
        private const val REQUEST_LOCATION = 2
        private const val REQUEST_PERMISSIONS = 3
        private const val REQUEST_SETTINGS = 4
    }
}
