package app.main

import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase

// The notes database's tables emptied on sign-out (MainViewModel.clearAllData). Each runs on the
// database's query executor, in a transaction, so Room's LiveData queries see the empty tables.

/** Deletes every note and its label links. */
fun AppDatabase.clearNotes() = deleteAll(AppDatabase.TABLE_NAME_NOTES_LABELS, AppDatabase.TABLE_NAME_NOTES)

/** Deletes every folder. */
fun AppDatabase.clearFolders() = deleteAll(AppDatabase.TABLE_NAME_FOLDERS)

/** Deletes every label and its links to notes. */
fun AppDatabase.clearLabels() = deleteAll(AppDatabase.TABLE_NAME_NOTES_LABELS, AppDatabase.TABLE_NAME_LABELS)

/**
 * The notes database keeps no sections table (the server's sections live only in the view model,
 * which clears them itself in clearAllData), so there is nothing to delete.
 */
fun AppDatabase.clearSections() = Unit

private fun AppDatabase.deleteAll(vararg tables: String) {
    queryExecutor.execute {
        runInTransaction {
            val db = openHelper.writableDatabase
            tables.forEach { db.execSQL("DELETE FROM `$it`") }
        }
    }
}
