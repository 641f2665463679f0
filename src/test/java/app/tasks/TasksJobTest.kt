package app.tasks

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.PelvoVia.General.Service.PlayerService
import net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks.TasksComposeActivity
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.ComposeFrames
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID

/**
 * Signed in on the stand-in server, the tasks activity (opened with the intent its Launcher builds)
 * shows the empty list; its "New task" opens task_easy_edit_screen, and a named task saved there
 * reaches the server, the edit screen closes and the task comes back into the program's task list.
 */
@RunWith(RobolectricTestRunner::class)
class TasksJobTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.startForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    /** The activity on screen, whose Compose roots are laid out after each frame. */
    private var current: android.app.Activity? = null

    private fun waitFor(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            repeat(6) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
                // Robolectric never draws the window: Compose's re-layout is done here (see ComposeFrames).
                current?.let { start.ComposeFrames.measureAndLayout(it.window.decorView) }
            }
            Thread.sleep(20)
        }
        return done()
    }

    private fun root(view: View): SemanticsNode? {
        if (view is RootForTest) return view.semanticsOwner.unmergedRootSemanticsNode
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun nodes(node: SemanticsNode, out: MutableList<SemanticsNode> = ArrayList()): List<SemanticsNode> {
        out.add(node)
        node.children.forEach { nodes(it, out) }
        return out
    }

    /** The texts and content descriptions of a node and all under it. */
    private fun words(node: SemanticsNode): List<String> = nodes(node).flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    private fun screen(activity: TasksComposeActivity) = root(activity.window.decorView)?.let { nodes(it) } ?: emptyList()

    /** Clicks the innermost clickable node whose texts or descriptions hold [word]. */
    private fun click(activity: TasksComposeActivity, word: String) {
        val node = screen(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && word in words(it) }
            .minByOrNull { nodes(it).size } ?: throw AssertionError("no \"$word\" to click in ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun texts(activity: TasksComposeActivity) = root(activity.window.decorView)?.let { words(it) } ?: emptyList()

    @Test
    fun aTaskMadeOnTheEditScreenReachesTheServerAndTheList() {
        val app = RuntimeEnvironment.getApplication()
        val auth = GlobalContext.get().get<Auth>()
        var signedIn = false
        auth.register(app, "user-${UUID.randomUUID()}@mail.example", "secret1", "", true,
            onSuccess = { signedIn = true }, onError = {})
        assertTrue("signed in", waitFor { signedIn })

        // The program binds its player service on start; Android hands the service's own binder over.
        val service = Intent(app, PlayerService::class.java)
        val binder = Robolectric.buildService(PlayerService::class.java, service).create().get().onBind(service)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java), binder)
        ShadowChoreographer.setPaused(true)
        ComposeFrames.freshUiDispatcher()

        val intent = TasksComposeActivity.Companion.createIntent(app)
        val activity = Robolectric.buildActivity(TasksComposeActivity::class.java, intent).setup().get()
        current = activity
        assertTrue(texts(activity).toString(), waitFor { "New task" in texts(activity) })

        click(activity, "New task")
        // The list gives way to the edit screen once the navigation's transition is over.
        assertTrue(texts(activity).toString(), waitFor { "Save" in texts(activity) && "Tasks title" !in texts(activity) })

        val name = "Call the plasterer ${UUID.randomUUID().toString().take(6)}"
        val field = screen(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && "Name" in words(it) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        click(activity, "Save")

        // The server holds the task ...
        val token = auth.pelreLinUser.accessToken
        val onServer = {
            val connection = URL(server.url() + "api/tasks/index").openConnection() as HttpURLConnection
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.inputStream.bufferedReader().use { it.readText() }.contains(name)
        }
        assertTrue("the server has no task \"$name\"", waitFor(onServer))
        // ... the edit screen closes, and the tasks list screen shows it.
        assertTrue(texts(activity).toString(), waitFor { "Save" !in texts(activity) })
        assertTrue(texts(activity).toString(), waitFor { texts(activity).any { name in it } })
    }
}
