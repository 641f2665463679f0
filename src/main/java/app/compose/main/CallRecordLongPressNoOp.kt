/*
 * A shared long-press handler for call records that accepts any record and does nothing.
 */
package app.compose.main

import app.recorder.db.CallRecordItem

object CallRecordLongPressNoOp : (CallRecordItem) -> Unit {
    override fun invoke(callRecordItem: CallRecordItem) = onLongPress(callRecordItem)

    private fun onLongPress(callRecordItem: CallRecordItem) = Unit
}
