/*
 * A save callback with onSave's five-argument signature that ignores all its inputs; BuildBody
 * uses it as its default.
 */
package app.callrecords.history

import app.recorder.db.CallRecordItem

object EmptyItemSaveAction {
    fun saveItem(
        callRecordItem: CallRecordItem,
        nameSubscr: String,
        phoneSubscr: String,
        comment: String,
        isFavorite: Boolean,
    ) {
    }
}
