/*
 * A long-click handler that ignores its record; it is the default for CallRecordEditScreen's
 * onItemLongClick.
 */
package app.callrecords.history

import app.recorder.db.CallRecordItem

object NoOpItemConsumer {
    fun onItemLongClick(item: CallRecordItem) {
    }
}
