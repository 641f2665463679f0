package recording

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import prefs.AppPrefs

/**
 * Pauses the playback of a record (SettingsController.release, which MainViewModel.pausePlayback
 * calls before an ad covers the screen): the player service gets its pause action when it runs.
 *
 * @param settings the app's settings the controller holds; the pause itself reads none of them.
 */
class RecordingHelper(settings: AppPrefs, private val context: Context) {

    /**
     * Sends the pause to the player service. [startIfStopped] is what the controller passes (true
     * below Android 10): then the pause is delivered even when the service has to start for it
     * (the service ignores a pause when nothing plays); otherwise it goes only to a running player.
     * @return whether the pause was sent.
     */
    fun execute(startIfStopped: Boolean): Boolean {
        val player = ComponentName(context, PLAYER_SERVICE)
        if (!startIfStopped && !isRunning(player)) {
            return false
        }
        context.startService(Intent(ACTION_PAUSE).setComponent(player))
        return true
    }

    @Suppress("DEPRECATION")
    private fun isRunning(service: ComponentName): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service == service }
    }

    private companion object {
        /** The player service (com.PelvoVia.General.Service.PlayerService) and its pause action. */
        const val PLAYER_SERVICE = "com.PelvoVia.General.Service.PlayerService"
        const val ACTION_PAUSE = "com.PelvoVia.Intent.action.ACTION_PAUSE"
    }
}
