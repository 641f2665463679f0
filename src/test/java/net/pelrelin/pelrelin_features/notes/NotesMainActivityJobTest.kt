package net.pelrelin.pelrelin_features.notes

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ElmeRen.R
import app.compose.main.handleMenuItemClick
import app.info.fragment.HtmlInfoFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import notes.ui.LabelBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartHelpers
import start.WithStubServer

/**
 * The View-based notes from the program's start: a menu item of the main_notes_screen mobile screen, as the hub's
 * ActionRouter routes it, starts the notes' MainActivity, which shows its first page (the policy, on a first run); its add button opens the
 * note editor. A note written there is listed, changed when opened from the list, deleted from its menu, and sent to
 * the server by the migrate item.
 */
@RunWith(RobolectricTestRunner::class)
class NotesMainActivityJobTest : WithStubServer() {
    @Test
    fun theNotesScreenTheMenuOpensShowsItsFirstPageAndOpensTheEditor() {
        StartHelpers.register()
        val hub = StartHelpers.openHub()
        val item = MenuItem().apply {
            mobileTargetAction = TargetAction(pathToAction = "main_notes_screen", type = TargetType.OPEN_MOBILE_SCREEN.value)
        }
        handleMenuItemClick(item, hub, StartHelpers.viewModel(hub), null, null, null, emptyMap(), true)
        val started = shadowOf(hub).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started?.component?.className)

        val notes = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        StartHelpers.idle()
        // On a first run (the policy not yet accepted) the policy page stands where the list will.
        assertTrue(notes.supportFragmentManager.fragments.toString(), notes.supportFragmentManager.fragments.any { it is HtmlInfoFragment })

        // Its add button opens the note editor for a new note.
        fun fab(v: View): FloatingActionButton? =
            v as? FloatingActionButton ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { fab(g.getChildAt(it)) } }
        fab(notes.window.decorView)!!.performClick()
        val editor = shadowOf(notes).nextStartedActivity
        assertEquals(NoteEditActivity::class.java.name, editor?.component?.className)
        Robolectric.buildActivity(NoteEditActivity::class.java, editor).setup()
        StartHelpers.idle()
    }

    /** The notes' database is a process singleton: each test opens its own. */
    @Before
    @After
    fun forgetTheNotesDatabase() {
        val field = AppDatabase::class.java.getDeclaredField("sInstance").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(v: View): List<String> = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** The notes screen as the hub's menu item opens it, its policy accepted with its button; a signed-in user. */
    private fun openNotes(): ActivityController<MainActivity> {
        StartHelpers.register()
        val hub = StartHelpers.openHub()
        val item = MenuItem().apply {
            mobileTargetAction = TargetAction(pathToAction = "main_notes_screen", type = TargetType.OPEN_MOBILE_SCREEN.value)
        }
        handleMenuItemClick(item, hub, StartHelpers.viewModel(hub), null, null, null, emptyMap(), true)
        val notes = Robolectric.buildActivity(MainActivity::class.java, shadowOf(hub).nextStartedActivity).setup()
        StartHelpers.idle()
        val policy = notes.get().supportFragmentManager.fragments.first { it is HtmlInfoFragment }
        views(policy.requireView()).first { it is Button }.performClick()
        StartHelpers.idle()
        return notes
    }

    /** Writes [text] in the editor the intent opens, then leaves it (its stop saves the note). */
    private fun writeNote(intent: Intent?, text: String) {
        assertEquals(NoteEditActivity::class.java.name, intent?.component?.className)
        val editor = Robolectric.buildActivity(NoteEditActivity::class.java, intent).setup()
        val description = editor.get().findViewById<EditText>(R.id.description)!!
        // The note has come from the database once its folder is shown (an opened note's text with it).
        val folder = editor.get().findViewById<TextView>(R.id.folderTitle)!!
        assertTrue(StartHelpers.waitFor { folder.text.isNotEmpty() })
        description.setText(text)
        editor.pause().stop().destroy()
        StartHelpers.idle()
    }

    @Test
    fun aNoteWrittenInTheEditorTheAddButtonOpensIsListed() {
        val notes = openNotes().get()
        notes.findViewById<View>(R.id.fab)!!.performClick()
        writeNote(shadowOf(notes).nextStartedActivity, "Buy white paint")
        assertTrue(shown(notes.window.decorView).toString(),
            StartHelpers.waitFor { "Buy white paint" in shown(notes.window.decorView) })
    }

    @Test
    fun aNoteOpenedFromTheListAndChangedIsChangedInTheList() {
        val notes = openNotes().get()
        notes.findViewById<View>(R.id.fab)!!.performClick()
        writeNote(shadowOf(notes).nextStartedActivity, "Call the glazier")
        assertTrue(StartHelpers.waitFor { "Call the glazier" in shown(notes.window.decorView) })

        views(notes.window.decorView).first { it is TextView && it.text.toString() == "Call the glazier" }.let { it.parent as View }
            .let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        writeNote(shadowOf(notes).nextStartedActivity, "Call the glazier about the door")
        assertTrue(shown(notes.window.decorView).toString(), StartHelpers.waitFor {
            shown(notes.window.decorView).let { "Call the glazier about the door" in it && "Call the glazier" !in it }
        })
    }

    @Test
    fun aNoteDeletedFromItsMenuLeavesTheList() {
        val notes = openNotes().get()
        notes.findViewById<View>(R.id.fab)!!.performClick()
        writeNote(shadowOf(notes).nextStartedActivity, "Old offer")
        assertTrue(StartHelpers.waitFor { "Old offer" in shown(notes.window.decorView) })

        // A long press on the row opens the note's menu; its delete item removes the note.
        views(notes.window.decorView).first { it is TextView && it.text.toString() == "Old offer" }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isLongClickable }.performLongClick() }
        StartHelpers.idle()
        val menu = notes.supportFragmentManager.findFragmentByTag("simple") as DialogFragment
        views(menu.dialog!!.window!!.decorView).first { it is TextView && it.text.toString() == notes.getString(R.string.delete) }.performClick()
        assertTrue(shown(notes.window.decorView).toString(), StartHelpers.waitFor { "Old offer" !in shown(notes.window.decorView) })
    }

    @Test
    fun theLabelsTabShowsTheLabels() {
        val notes = openNotes().get()
        notes.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.navLabels
        StartHelpers.idle()
        assertTrue(notes.supportFragmentManager.fragments.toString(),
            notes.supportFragmentManager.findFragmentByTag("labels") is LabelBottomSheet)
    }

    @Test
    fun thePreferencesItemOpensTheSettingsList() {
        val notes = openNotes().get()
        shadowOf(notes).clickMenuItem(R.id.actionPreferences)
        val started = shadowOf(notes).nextStartedActivity
        assertTrue("declared", notes.packageManager.resolveActivity(started, 0) != null)
        val settings = Robolectric.buildActivity(net.pelrelin.pelrelin_features.preferences.SettingsActivity::class.java, started).setup().get()
        StartHelpers.idle()
        assertTrue(shown(settings.window.decorView).toString(), "Contacts" in shown(settings.window.decorView))
    }

    @Test
    fun theMigrateItemSendsTheNotesToTheServer() {
        val notes = openNotes().get()
        notes.findViewById<View>(R.id.fab)!!.performClick()
        writeNote(shadowOf(notes).nextStartedActivity, "Measure the kitchen")
        assertTrue(StartHelpers.waitFor { "Measure the kitchen" in shown(notes.window.decorView) })

        shadowOf(notes).clickMenuItem(R.id.actionMigrate)
        val token = GlobalContext.get().get<Auth>().pelreLinUser.accessToken
        assertTrue(StartHelpers.waitFor { "Measure the kitchen" in serverText("api/notes/index", token) })
    }
}

