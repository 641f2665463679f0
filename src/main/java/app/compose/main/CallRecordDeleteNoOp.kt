/*
 * A shared delete handler for call records that accepts any record and does nothing.
 */
package app.compose.main

import app.recorder.db.CallRecordItem

object CallRecordDeleteNoOp : (CallRecordItem) -> Unit {
    override fun invoke(callRecordItem: CallRecordItem) = onDelete(callRecordItem)

    private fun onDelete(callRecordItem: CallRecordItem) = Unit
}
