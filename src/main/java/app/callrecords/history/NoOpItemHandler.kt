/*
 * A click handler that ignores its record; it is the default for CallRecordEditScreen's
 * onItemClick.
 */
package app.callrecords.history

import app.recorder.db.CallRecordItem

object NoOpItemHandler {
    fun onItemClick(item: CallRecordItem) {
    }
}
