package net.pelrelin.pelrelin_features.notes

import android.view.View
import android.view.ViewGroup
import app.compose.main.handleMenuItemClick
import app.info.fragment.HtmlInfoFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartHelpers
import start.WithStubServer

/**
 * The View-based notes from the program's start: a menu item of the main_notes_screen mobile screen, as the hub's
 * ActionRouter routes it, starts the notes' MainActivity, which shows its first page (the policy, on a first run); its add button opens the
 * note editor.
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
}
