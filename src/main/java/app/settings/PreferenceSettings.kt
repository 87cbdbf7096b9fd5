/*
 * Opens the private preferences file named settings and hands out boolean preferences per key,
 * each Preference reading and writing the one shared SharedPreferences.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings. A flag that was never set reads false.
 */
class PreferenceSettings(context: Context) {
    val store = Store(context.getSharedPreferences("settings", Context.MODE_PRIVATE))

    class Store(val sharedPreferences: SharedPreferences) {
        fun preference(key: String) = Preference(sharedPreferences, key)
    }

    class Preference(private val sharedPreferences: SharedPreferences, private val key: String) {
        fun get() = sharedPreferences.getBoolean(key, false)

        /**
         * apply changes memory at once and saves to disk in the background, so a following get
         * sees the new value.
         */
        fun set(value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()
    }
}
