package helpers

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * The two switches the settings controller hands on (SettingsController.setKeepScreenOn and
 * setAutoStart): they are kept in the application's default preferences, where the player and the
 * sync read them.
 */
object SyncNotifier {

    const val KEY_KEEP_SCREEN_ON = "keep_screen_on"
    const val KEY_AUTO_START = "auto_start"

    @JvmStatic
    fun setKeepScreenOn(context: Context, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_KEEP_SCREEN_ON, value).apply()
    }

    @JvmStatic
    fun setAutoStart(context: Context, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_AUTO_START, value).apply()
    }
}
