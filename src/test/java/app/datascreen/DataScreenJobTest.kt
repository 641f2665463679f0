package app.datascreen

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.navigation.ScreenNavigator
import java.util.UUID
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.CreateNoteRequest
import net.pelrelin.pelrelin_features.client.CreateTaskRequest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartHelpers
import start.WithStubServer

/**
 * The data screen through its route (ScreenNavigator.openData) from the hub: one list of what the account holds in
 * its switched-on modules (all, for a new one); a task's row opens the task's edit screen, a long press on a note's row
 * its actions menu, whose actions (the server scheme's for the notes screen) run against the server.
 */
@RunWith(RobolectricTestRunner::class)
class DataScreenJobTest : WithStubServer() {
    private val task = "Call the roofer ${UUID.randomUUID().toString().take(6)}"
    private val note = "Shopping ${UUID.randomUUID().toString().take(6)}"
    private lateinit var token: String

    /** The hub on the data screen of a new account holding one task and one note. */
    private fun openData(): MainComposeActivity {
        token = StartHelpers.register().pelreLinUser.accessToken
        ApiHelper.createTask(false, token, CreateTaskRequest(title = task), {})
        ApiHelper.createNote(false, token, CreateNoteRequest(title = note), {}, {})
        val activity = StartHelpers.openHub()
        ScreenNavigator.openData(StartHelpers.navController(activity))
        // Rows of the device's own stores (records, ceilings objects) may stand beside them: only these two are the server's.
        assertTrue(StartHelpers.allTexts(activity).toString(), StartHelpers.waitFor(activity) {
            StartHelpers.allTexts(activity).containsAll(listOf(task, note))
        })
        return activity
    }

    @Test
    fun theDataScreenListsTheAccountsTaskAndNoteAndOpensTheTask() {
        val activity = openData()
        val nav = StartHelpers.navController(activity)
        StartHelpers.tap(activity, task)
        assertTrue(nav.currentDestination?.route, StartHelpers.waitFor(activity) {
            nav.currentDestination?.route.orEmpty().startsWith("task_easy_edit_screen")
        })
    }

    @Test
    fun aLongPressOnANoteOpensItsActionsMenuWhoseRowOpensTheNote() {
        val activity = openData()
        val nav = StartHelpers.navController(activity)
        val rows = { StartHelpers.nodes(activity, true).filter { it.config.getOrNull(SemanticsActions.OnLongClick) != null && note in StartHelpers.words(it) } }
        rows().minBy { StartHelpers.words(it).size }.config[SemanticsActions.OnLongClick].action!!.invoke()
        assertTrue(nav.currentDestination?.route, StartHelpers.waitFor(activity) { nav.currentDestination?.route == "note_actions_menu/{id}" })

        // The sheet shows the note's row over the notes screen's actions of the server's scheme.
        assertTrue(StartHelpers.allTexts(activity).toString(), StartHelpers.waitFor(activity) { "note delete" in StartHelpers.allTexts(activity) && rows().size == 2 })
        // The sheet's row (the lower of the note's two) opens the note's edit screen.
        rows().maxBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(nav.currentDestination?.route, StartHelpers.waitFor(activity) {
            nav.currentDestination?.route.orEmpty().startsWith("note_edit_screen")
        })
    }

    @Test
    fun aNoteDeletedInItsActionsMenuIsGoneFromTheServer() {
        val activity = openData()
        val rows = StartHelpers.nodes(activity, true).filter { it.config.getOrNull(SemanticsActions.OnLongClick) != null && note in StartHelpers.words(it) }
        rows.minBy { StartHelpers.words(it).size }.config[SemanticsActions.OnLongClick].action!!.invoke()
        assertTrue(StartHelpers.allTexts(activity).toString(), StartHelpers.waitFor(activity) { "note delete" in StartHelpers.allTexts(activity) })
        StartHelpers.tap(activity, "note delete")
        assertTrue(StartHelpers.waitFor(activity) { note !in serverText("api/notes/index", token) })
    }
}
