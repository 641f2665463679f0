package app.tasks

import net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks.TasksComposeActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StartHelpers.open
import start.StartHelpers.register
import start.StartHelpers.tap
import start.StartHelpers.nodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import start.StartHelpers.type
import start.StartHelpers.waitFor
import start.StartHelpers.words
import start.WithStubServer
import java.util.UUID
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.CreateTaskRequest

/**
 * Signed in on the stand-in server, the tasks activity (opened with the intent its Launcher builds)
 * shows the empty list; its "New task" opens task_easy_edit_screen, and a named task saved there
 * reaches the server, the edit screen closes and the task comes back into the program's task list.
 */
@RunWith(RobolectricTestRunner::class)
class TasksJobTest : WithStubServer() {
    @Test
    fun aTaskMadeOnTheEditScreenReachesTheServerAndTheList() {
        val auth = register()
        val intent = TasksComposeActivity.Companion.createIntent(RuntimeEnvironment.getApplication())
        val activity = open(TasksComposeActivity::class.java, intent)
        assertTrue(words(activity).toString(), waitFor(activity) { "New task" in words(activity) })

        tap(activity, "New task")
        // The list gives way to the edit screen once the navigation's transition is over.
        assertTrue(words(activity).toString(), waitFor(activity) { "Save" in words(activity) && "Tasks title" !in words(activity) })

        val name = "Call the plasterer ${UUID.randomUUID().toString().take(6)}"
        type(activity, "Name", name)
        tap(activity, "Save")

        // The server holds the task ...
        val token = auth.pelreLinUser.accessToken
        assertTrue("the server has no task \"$name\"", waitFor(activity) { name in serverText("api/tasks/index", token) })
        // ... the edit screen closes, and the tasks list screen shows it.
        assertTrue(words(activity).toString(), waitFor(activity) { "Save" !in words(activity) })
        assertTrue(words(activity).toString(), waitFor(activity) { words(activity).any { name in it } })
    }

    @Test
    fun aTaskTickedInTheListIsDoneOnTheServer() {
        val token = register().pelreLinUser.accessToken
        val name = "Order the profiles ${UUID.randomUUID().toString().take(6)}"
        ApiHelper.createTask(false, token, CreateTaskRequest(title = name), {})
        val activity = open(TasksComposeActivity::class.java, TasksComposeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()))
        assertTrue(words(activity).toString(), waitFor(activity) { words(activity).any { name in it } })

        // The round check button at the start of the task's row switches it done on the server.
        val row = nodes(activity, true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && words(it).any { w -> name in w } }
            .minBy { words(it).size }
        fun clickables(n: SemanticsNode): List<SemanticsNode> =
            n.children.flatMap { listOfNotNull(it.takeIf { c -> c.config.getOrNull(SemanticsActions.OnClick) != null }) + clickables(it) }
        clickables(row).first { words(it).isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitFor(activity) { "\"isDone\":true" in serverText("api/tasks/index", token) })
    }

    @Test
    fun aTaskRenamedOnItsEditScreenIsRenamedOnTheServer() {
        val token = register().pelreLinUser.accessToken
        val name = "Measure the hall ${UUID.randomUUID().toString().take(6)}"
        ApiHelper.createTask(false, token, CreateTaskRequest(title = name), {})
        val activity = open(TasksComposeActivity::class.java, TasksComposeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()))
        assertTrue(words(activity).toString(), waitFor(activity) { name in words(activity) })

        // The task's row opens its edit screen.
        tap(activity, name)
        assertTrue(words(activity).toString(), waitFor(activity) { "Save" in words(activity) && "Tasks title" !in words(activity) })
        val renamed = "$name and the kitchen"
        type(activity, "Name", renamed)
        tap(activity, "Save")
        assertTrue("the server has no task \"$renamed\"", waitFor(activity) { renamed in serverText("api/tasks/index", token) })
        // The same task: none is left under the old name.
        assertFalse(serverText("api/tasks/index", token), "\"title\":\"$name\"" in serverText("api/tasks/index", token))
    }

    @Test
    fun aTaskDeletedOnItsEditScreenIsGoneFromTheServerAndTheList() {
        val token = register().pelreLinUser.accessToken
        val name = "Old estimate ${UUID.randomUUID().toString().take(6)}"
        ApiHelper.createTask(false, token, CreateTaskRequest(title = name), {})
        val activity = open(TasksComposeActivity::class.java, TasksComposeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()))
        assertTrue(words(activity).toString(), waitFor(activity) { name in words(activity) })

        tap(activity, name)
        assertTrue(words(activity).toString(), waitFor(activity) { "Delete" in words(activity) })
        tap(activity, "Delete")
        assertTrue(serverText("api/tasks/index", token), waitFor(activity) { name !in serverText("api/tasks/index", token) })
        // The tasks list follows the server: the task leaves it.
        assertTrue(words(activity).toString(), waitFor(activity) { "Tasks title" in words(activity) && words(activity).none { name in it } })
    }

    @Test
    fun theToolbarsBackClosesTheTasksAndClosingTheSearchDoesNot() {
        register()
        val activity = open(TasksComposeActivity::class.java, TasksComposeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()))
        // The top bar's buttons share the top row: the back arrow leftmost, then search.
        val bar = {
            val clickables = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            clickables.filter { it.boundsInRoot.center.y - clickables.minOf { c -> c.boundsInRoot.center.y } < 1f }.sortedBy { it.boundsInRoot.left }
        }
        assertTrue(words(activity).toString(), waitFor(activity) { "New task" in words(activity) && bar().size >= 3 })
        val back = bar().size
        bar()[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitFor(activity) { bar().size < back })
        // The search field's close button, at the row's end, closes the search only.
        bar().last().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitFor(activity) { bar().size == back })
        assertFalse(activity.isFinishing)
        bar().first().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitFor(activity) { activity.isFinishing })
    }
}
