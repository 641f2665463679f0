/*
 * A save callback matching onSave's signature that does nothing; CallRecordEditScreen uses it as
 * its default onSave.
 */
package app.callrecords.history

import app.recorder.db.CallRecordItem

object IgnoringItemSaveAction {
    fun saveItem(
        callRecordItem: CallRecordItem,
        nameSubscr: String,
        phoneSubscr: String,
        comment: String,
        isFavorite: Boolean,
    ) {
    }
}
