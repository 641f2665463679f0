package app.notes

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.res.ids.StringRes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notes list's title: the reserved folder ids name their own lists, other folders show name and count. */
@RunWith(RobolectricTestRunner::class)
class FolderTitlesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun reservedIdsNameTheirListsAndFoldersShowNameAndCount() {
        assertEquals(context.getString(StringRes.all_notes_title, 7), FolderTitlesKt.buildFolderTitle(context, Long.MAX_VALUE - 1, "x", 7, 2))
        assertEquals(context.getString(StringRes.reserved_folder_4_title, 2), FolderTitlesKt.buildFolderTitle(context, Long.MAX_VALUE - 4, "x", 7, 2))
        assertEquals("Work 5", FolderTitlesKt.buildFolderTitle(context, 3, "Work", 5, 0))
        assertEquals(context.getString(StringRes.all_notes_title, 5), FolderTitlesKt.buildFolderTitle(context, 0, "Work", 5, 0))
    }

    @Test
    fun anIdThatIsNoReservedNumberFallsBackToNameOrTheCallersTitle() {
        assertEquals("Work 5", FolderTitlesKt.buildFolderTitleFromId(context, "guid-1", "Work", 5, 0, StringRes.all_notes_title))
        assertEquals("Work 5", FolderTitlesKt.buildFolderTitleFromId(context, "12", "Work", 5, 0, StringRes.all_notes_title))
        assertEquals(context.getString(StringRes.all_notes_title, 5), FolderTitlesKt.buildFolderTitleFromId(context, " ", "Work", 5, 0, StringRes.all_notes_title))
        assertEquals(context.getString(StringRes.reserved_folder_2_title, 1), FolderTitlesKt.buildFolderTitleFromId(context, (Long.MAX_VALUE - 2).toString(), "Work", 5, 1, StringRes.all_notes_title))
    }
}
