package actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.recorder.db.CallCursorReader
import com.PelvoVia.General.Providers.RecordFileTable
import utils.ActivityLauncher

/**
 * The records lists' call and message actions on a call record: the dialer, or a new SMS, with the
 * recorded call's number filled in (the user still places the call or sends the message).
 */
object CallActions {

    /** Opens the dialer with the number of the call record [recordId]. */
    fun call(context: Context, recordId: Int): Boolean {
        val number = numberOf(context, recordId) ?: return false
        return ActivityLauncher.launch(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))))
    }

    /** Opens a new SMS to the number of the call record [recordId]. */
    fun sendMessage(context: Context, recordId: Int): Boolean {
        val number = numberOf(context, recordId) ?: return false
        return ActivityLauncher.launch(context, Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number))))
    }

    private fun numberOf(context: Context, recordId: Int): String? {
        val number = CallCursorReader.getPhone(RecordFileTable.queryById(context, recordId), true, true)
        return number?.takeIf { it.isNotEmpty() }
    }
}
