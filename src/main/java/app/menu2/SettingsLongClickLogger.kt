/*
 * Long-click handler that only writes a debug log line, nothing else.
 */
package app.menu2

import android.util.Log

object SettingsLongClickLogger : () -> Unit {
    override fun invoke() {
        Log.d("SettingsButton", "Simple onLongClick")
    }
}
