package app.folders

import android.content.Context
import androidx.annotation.StringRes
import app.notes.FolderTitlesKt

/**
 * The title of a list screen from the screen state: the reserved folders' titles, the folder's
 * name with the count inside a folder, or [allItemsTitle] with the count outside one (see
 * app.notes.FolderTitlesKt.buildFolderTitleFromId). The screen state holds the two counts as
 * text; a blank or non-numeric one counts 0.
 */
fun buildFolderTitleFromId(
    context: Context,
    folderId: String,
    folderName: String,
    allCount: String,
    recordedCount: String,
    @StringRes allItemsTitle: Int,
): String = FolderTitlesKt.buildFolderTitleFromId(
    context, folderId, folderName, allCount.toIntOrNull() ?: 0, recordedCount.toIntOrNull() ?: 0, allItemsTitle
)
