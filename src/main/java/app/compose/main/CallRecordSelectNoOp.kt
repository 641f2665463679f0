/*
 * A shared select handler for call records that accepts any record and does nothing.
 */
package app.compose.main

import app.recorder.db.CallRecordItem

object CallRecordSelectNoOp : (CallRecordItem) -> Unit {
    override fun invoke(callRecordItem: CallRecordItem) = onSelect(callRecordItem)

    private fun onSelect(callRecordItem: CallRecordItem) = Unit
}
