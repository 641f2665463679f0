package app.files

import android.content.Context
import android.net.Uri

/**
 * Gives the money settings' backup share (preferences/SettingsActivity.kt) the address of the
 * money database file, money_app.db.
 */
class DatabaseFileProvider {
    fun getDatabaseUri(context: Context): Uri = Uri.fromFile(context.getDatabasePath("money_app.db"))
}
