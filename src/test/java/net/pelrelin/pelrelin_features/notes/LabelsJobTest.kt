package net.pelrelin.pelrelin_features.notes

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.NoteFragmentBinding
import app.compose.main.handleMenuItemClick
import com.ElmeRen.R
import com.google.android.material.chip.Chip
import com.google.android.material.floatingactionbutton.FloatingActionButton
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.models.NoteView
import notes.ui.LabelBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartHelpers
import start.WithStubServer

/**
 * Labels as the built program offers them: the note editor of the View-based notes (the hub's main_notes_screen item,
 * the notes' add button) opens the label sheet (LabelBottomSheet) from its labels row. The sheet creates a label
 * (its add button, a title, submit) and picks one (a tap attaches it to the note, closes the sheet, and the editor
 * shows it as a chip). Nothing built edits or deletes a label: the sheet refuses deletion, and the hub's labels screen
 * (LabelsScreen.kt) is not in the tree.
 */
@RunWith(RobolectricTestRunner::class)
class LabelsJobTest : WithStubServer() {
    @Before
    fun freshNotesDatabase() {
        // The notes database is a process singleton; each test's application opens its own.
        AppDatabase::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The note the editor shows (its binding's note), null until stored. */
    private fun note(fragment: NoteFragment): NoteView? =
        (NoteFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(fragment) as NoteFragmentBinding).note

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The note editor for a new note, opened from the start as the program opens it; its label sheet. */
    private lateinit var notes: MainActivity

    private fun openLabelSheet(): Pair<NoteEditActivity, LabelBottomSheet> {
        StartHelpers.register()
        val hub = StartHelpers.openHub()
        val item = MenuItem().apply {
            mobileTargetAction = TargetAction(pathToAction = "main_notes_screen", type = TargetType.OPEN_MOBILE_SCREEN.value)
        }
        handleMenuItemClick(item, hub, StartHelpers.viewModel(hub), null, null, null, emptyMap(), true)
        notes = Robolectric.buildActivity(MainActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        StartHelpers.idle()
        views(notes.window.decorView).first { it is FloatingActionButton }.performClick()
        val editor = Robolectric.buildActivity(NoteEditActivity::class.java, shadowOf(notes).nextStartedActivity).setup().get()
        val fragment = editor.supportFragmentManager.fragments.first { it is NoteFragment } as NoteFragment
        assertTrue("the new note is stored", StartHelpers.waitFor { note(fragment) != null })
        fragment.requireView().requireViewById<View>(R.id.labelsGroup).performClick()
        StartHelpers.idle()
        return editor to editor.supportFragmentManager.findFragmentByTag("labels") as LabelBottomSheet
    }

    private fun typeLabel(sheet: LabelBottomSheet, title: String) {
        val view = sheet.requireView()
        view.requireViewById<View>(R.id.addButton).performClick()
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.newLabelLayout).visibility)
        view.requireViewById<EditText>(R.id.newLabelValue).setText(title)
        view.requireViewById<View>(R.id.submitButton).performClick()
        StartHelpers.idle()
    }

    private fun count(sql: String, vararg args: Any): Int =
        GlobalContext.get().get<AppDatabase>().query(sql, args).use { c -> c.moveToFirst(); c.getInt(0) }

    @Test
    fun aLabelCreatedOnTheSheetIsListedAndPickingItAttachesItToTheNote() {
        val (editor, sheet) = openLabelSheet()
        val title = "Business"
        typeLabel(sheet, title)
        assertEquals(1, count("SELECT COUNT(*) FROM labels WHERE title = ?", title))
        val list = sheet.requireView().requireViewById<RecyclerView>(R.id.labelsList)
        assertTrue("the sheet lists the new label", StartHelpers.waitFor {
            views(list).any { it is TextView && it.text.toString() == title }
        })
        // The notes screen shows the labels as chips.
        assertTrue(views(notes.window.decorView).any { it is Chip && it.text.toString() == title })
        // The editor is hidden and emptied for the next label.
        assertEquals(View.GONE, sheet.requireView().requireViewById<View>(R.id.newLabelLayout).visibility)

        // A tap on the label attaches it to the note and closes the sheet.
        views(list).first { it is TextView && it.text.toString() == title }.let { it.parent as View }.performClick()
        StartHelpers.idle()
        val note = note(editor.supportFragmentManager.fragments.first { it is NoteFragment } as NoteFragment)!!
        assertEquals(1, count("SELECT COUNT(*) FROM notes_labels nl JOIN labels l ON l.labelId = nl.labelId WHERE nl.noteId = ? AND l.title = ?", note.id, title))
        assertTrue(sheet.isRemoving || !sheet.isAdded)
        assertTrue("the editor says the label was added", views(editor.window.decorView).any {
            it is TextView && it.text.toString() == editor.getString(R.string.labelAdded)
        })
        // The editor shows the attached label as a chip in its labels group.
        val labelsGroup = editor.window.decorView.requireViewById<ViewGroup>(R.id.labelsGroup)
        assertTrue("the editor shows the label's chip", StartHelpers.waitFor {
            views(labelsGroup).any { it is Chip && it.text.toString() == title }
        })
    }

    @Test
    fun aBlankTitleMakesNoLabelAndKeepsTheEditorOpen() {
        val (_, sheet) = openLabelSheet()
        val before = count("SELECT COUNT(*) FROM labels")
        typeLabel(sheet, "   ")
        assertEquals(before, count("SELECT COUNT(*) FROM labels"))
        assertEquals(View.VISIBLE, sheet.requireView().requireViewById<View>(R.id.newLabelLayout).visibility)
        assertFalse(sheet.isRemoving)
    }
}
