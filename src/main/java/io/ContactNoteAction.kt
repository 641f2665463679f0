/*
 * Call-log item callback that opens the history actions menu for the item's guid.
 */
package io

import androidx.navigation.NavHostController
import app.calllog.CallLogItem
import app.navigation.openHistoryActionsMenu

internal class ContactNoteAction(private val nav: NavHostController) : (CallLogItem) -> Unit {
    override fun invoke(item: CallLogItem) {
        onContactNoteSelected(item)
    }

    fun onContactNoteSelected(it: CallLogItem) {
        val guid = it.guid
        // Items without a guid are ignored, so tapping them does not navigate.
        if (guid != null) {
            nav.openHistoryActionsMenu(guid)
        }
    }
}
