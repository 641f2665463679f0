package app.dashboard

import android.content.Context
import app.navigation.ScreenNavigator
import app.navigation.openFolderMenu
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import androidx.navigation.NavHostController

/**
 * Edit handler for a folder card.
 */
internal class FolderActionLambda(
    private val folder: FolderDetails,
    private val navController: NavHostController?,
    private val context: Context?
) : () -> Unit {
    override fun invoke() {
        // reserved folder id that opens the main actions menu instead of a folder
        if (folder.id == Long.MAX_VALUE - 1) {
            navController?.let { ScreenNavigator.openMainActionsMenu(it) }
        } else {
            // Any other folder needs both navController and context, or this throws.
            navController!!.openFolderMenu(guid = folder.guid, context = context!!)
        }
    }
}
