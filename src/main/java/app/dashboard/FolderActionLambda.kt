package app.dashboard

import android.content.Context
import app.navigation.ScreenNavigator
import app.navigation.openFolderMenu
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import androidx.navigation.NavHostController as CallRecord

/**
 * Edit handler for a folder card.
 */
internal class FolderActionLambda(
    private val folder: FolderDetails,
    private val callRecord: CallRecord?,
    private val context: Context?
) : () -> Unit {
    override fun invoke() {
        // reserved folder id that opens the main actions menu instead of a folder
        if (folder.id == Long.MAX_VALUE - 1) {
            callRecord?.let { ScreenNavigator.openMainActionsMenu(it) }
        } else {
            // Any other folder needs both callRecord and context, or this throws.
            callRecord!!.openFolderMenu(guid = folder.guid, context = context!!)
        }
    }
}
