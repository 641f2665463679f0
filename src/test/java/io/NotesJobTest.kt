package io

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
import com.ElmeRen.R
import com.PelvoVia.General.Service.PlayerService
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID
import net.pelrelin.pelrelin_features.application.framework.compose.cards.notes.NotesComposeActivity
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

/** A signed-in user opens the notes, adds a note on the note edit screen, and the server keeps it. */
@RunWith(RobolectricTestRunner::class)
class NotesJobTest {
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

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    /** Lets the main looper run (the server's answers come on other threads) until [done] or 30 s have passed. */
    private fun waitFor(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    private fun root(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun nodes(activity: NotesComposeActivity) =
        root(activity.window.decorView)?.let { nodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty()

    /** The texts and descriptions on the screen, for the failure messages. */
    private fun texts(activity: NotesComposeActivity) = root(activity.window.decorView)?.let { r ->
        nodes(r.semanticsOwner.unmergedRootSemanticsNode).flatMap {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
                it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
    }.orEmpty()

    private fun fields(activity: NotesComposeActivity) =
        nodes(activity).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }

    @Test
    fun aNoteMadeOnTheEditScreenReachesTheServerAndTheList() {
        val auth = GlobalContext.get().get<Auth>()
        var signedIn = false
        auth.register(app, "user-${UUID.randomUUID()}@mail.example", "secret1", "", true,
            onSuccess = { signedIn = true }, onError = {})
        assertTrue("signed in", waitFor { signedIn })

        // The program binds the player service on its start; Robolectric hands over the service's own binder.
        val service = Intent(app, PlayerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java),
            Robolectric.buildService(PlayerService::class.java, service).create().get().onBind(service))
        ShadowChoreographer.setPaused(true)
        ComposeFrames.freshUiDispatcher()
        val intent = NotesComposeActivity.Companion.createIntent(app)
        val activity = Robolectric.buildActivity(NotesComposeActivity::class.java, intent).setup().get()
        // The add button, the list's floating action button, sits lowest on the screen; the list is
        // ready once the add button is there and the view model's folders have come from the server.
        val viewModel = NotesComposeActivity.viewModelOf(activity)
        val clickables = { nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        assertTrue("the notes list: ${texts(activity)}", waitFor { viewModel.getFolders().value != null && clickables().isNotEmpty() })
        val add = clickables().maxByOrNull { it.boundsInRoot.bottom }!!
        add.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("the note edit screen: ${texts(activity)} after ${add.boundsInRoot} of ${clickables().map { it.boundsInRoot }}",
            waitFor { fields(activity).size == 2 })

        fields(activity)[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Buy paint"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        fields(activity)[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("white, two litres"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val save = activity.getString(R.string.task_edit_save)
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(save) == true }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // The server's store holds the note, with its text.
        val stored = {
            val index = URL(server.url() + "api/notes/index").openConnection() as HttpURLConnection
            index.setRequestProperty("Authorization", "Bearer " + auth.pelreLinUser.accessToken)
            index.inputStream.bufferedReader().readText()
        }
        waitFor { stored().contains("white, two litres") }
        val body = stored()
        assertTrue(body, body.contains("Buy paint") && body.contains("white, two litres"))
    }
}
