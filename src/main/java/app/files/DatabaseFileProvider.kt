package app.files

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider

/**
 * Gives the money settings' backup share (preferences/SettingsActivity.kt) the address of the
 * money database file, money_app.db, as a content address of the app's file provider.
 */
class DatabaseFileProvider {
    fun getDatabaseUri(context: Context): Uri =
        FileProvider.getUriForFile(context, "com.ElmeRen", context.getDatabasePath("money_app.db"))
}
