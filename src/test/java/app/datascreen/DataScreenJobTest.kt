package app.datascreen

import app.navigation.ScreenNavigator
import java.util.UUID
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
 * its switched-on modules (all, for a new one); a task's row opens the task's edit screen.
 */
@RunWith(RobolectricTestRunner::class)
class DataScreenJobTest : WithStubServer() {
    @Test
    fun theDataScreenListsTheAccountsTaskAndNoteAndOpensTheTask() {
        val token = StartHelpers.register().pelreLinUser.accessToken
        val task = "Call the roofer ${UUID.randomUUID().toString().take(6)}"
        val note = "Shopping ${UUID.randomUUID().toString().take(6)}"
        ApiHelper.createTask(false, token, CreateTaskRequest(title = task), {})
        ApiHelper.createNote(false, token, CreateNoteRequest(title = note), {}, {})

        val activity = StartHelpers.openHub()
        val nav = StartHelpers.navController(activity)
        ScreenNavigator.openData(nav)
        // Rows of the device's own stores (records, ceilings objects) may stand beside them: only these two are the server's.
        assertTrue(StartHelpers.allTexts(activity).toString(), StartHelpers.waitFor(activity) {
            StartHelpers.allTexts(activity).containsAll(listOf(task, note))
        })

        StartHelpers.tap(activity, task)
        assertTrue(nav.currentDestination?.route, StartHelpers.waitFor(activity) {
            nav.currentDestination?.route.orEmpty().startsWith("task_easy_edit_screen")
        })
    }
}
