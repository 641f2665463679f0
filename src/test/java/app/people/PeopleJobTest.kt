package app.people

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
import net.pelrelin.pelrelin_features.application.framework.compose.people.PeopleComposeActivity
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID

/**
 * Signed in on the stand-in server, the people activity (opened with the intent its companion
 * builds) shows the people list; its add button opens person_edit_screen (a new contact, with its
 * pages: comments, tasks, files, call log, call records, orders), and a named person saved there
 * reaches the server, the edit screen closes and the person shows in the people list.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleJobTest {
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

    private fun words(node: SemanticsNode): List<String> = nodes(node).flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    private fun screen(activity: PeopleComposeActivity) = root(activity.window.decorView)?.let { nodes(it) } ?: emptyList()

    private fun texts(activity: PeopleComposeActivity) = root(activity.window.decorView)?.let { words(it) } ?: emptyList()

    /** Clicks the innermost clickable node whose texts or descriptions hold [word]. */
    private fun click(activity: PeopleComposeActivity, word: String) {
        val node = screen(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && word in words(it) }
            .minByOrNull { nodes(it).size } ?: throw AssertionError("no \"$word\" to click in ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aPersonAddedOnTheEditScreenReachesTheServerAndTheList() {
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
        start.ComposeFrames.freshUiDispatcher()

        val intent = PeopleComposeActivity.companion.createIntent(app)
        val activity = Robolectric.buildActivity(PeopleComposeActivity::class.java, intent).setup().get()
        current = activity
        assertTrue(texts(activity).toString(), waitFor { texts(activity).any { it.startsWith("People title") } })

        click(activity, "Add")
        assertTrue(texts(activity).toString(), waitFor { "New contact" in texts(activity) && texts(activity).any { it.startsWith("Comments") } })
        val name = "Ivan Petrov ${UUID.randomUUID().toString().take(6)}"
        val field = screen(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && "Name" in words(it) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        click(activity, "Save")

        // The server holds the person.
        val token = auth.pelreLinUser.accessToken
        val onServer = {
            val connection = URL(server.url() + "api/people/index").openConnection() as HttpURLConnection
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.inputStream.bufferedReader().use { it.readText() }.contains(name)
        }
        assertTrue("the server has no person \"$name\"", waitFor(onServer))
        // The edit screen closes and the people list shows the person.
        assertTrue(texts(activity).toString(), waitFor { "New contact" !in texts(activity) && "Save" !in texts(activity) })
        assertTrue(texts(activity).toString(), waitFor { texts(activity).any { name in it } })
    }
}
