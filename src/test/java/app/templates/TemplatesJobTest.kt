package app.templates

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.PelvoVia.General.Service.PlayerService
import net.pelrelin.pelrelin_features.application.framework.compose.templates.TemplatesComposeActivity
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
import start.StartHelpers
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Templates from the program's start: signed in on the stand-in server, the templates activity (opened with the intent
 * the ceilings main screen's openTemplates builds) shows templates_screen; its add button opens template_edit_screen
 * for a new template, and a template saved there is created on the server and comes back into the list.
 */
@RunWith(RobolectricTestRunner::class)
class TemplatesJobTest {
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

    /** Lets the looper run frames, each laid out (Robolectric never draws; see ComposeFrames), until [done] holds. */
    private fun waitFor(activity: Activity, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            StartHelpers.idle()
            ComposeFrames.measureAndLayout(activity.window.decorView)
            Thread.sleep(20)
        }
    }

    @Test
    fun aTemplateMadeOnTheEditScreenReachesTheServerAndTheList() {
        val app = RuntimeEnvironment.getApplication()
        val auth = GlobalContext.get().get<Auth>()
        var signedIn = false
        auth.register(app, "user-${UUID.randomUUID()}@mail.example", "secret1", "", true,
            onSuccess = { signedIn = true }, onError = {})
        StartHelpers.waitFor { signedIn }
        assertTrue("signed in", signedIn)

        val service = Intent(app, PlayerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java),
            Robolectric.buildService(PlayerService::class.java, service).create().get().onBind(service))
        ShadowChoreographer.setPaused(true)
        ComposeFrames.freshUiDispatcher()
        val activity = Robolectric.buildActivity(TemplatesComposeActivity::class.java, TemplatesComposeActivity.newIntent(app, false)).setup().get()
        waitFor(activity) { "Templates count" in StartHelpers.allTexts(activity) }
        assertTrue(StartHelpers.allTexts(activity).toString(), "Templates count" in StartHelpers.allTexts(activity))

        // The add button (an icon, the list's only clickable without a text) opens the editor of a new template.
        StartHelpers.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && StartHelpers.texts(it).isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(activity) { "Save template" in StartHelpers.allTexts(activity) }

        val title = "Greeting ${UUID.randomUUID().toString().take(6)}"
        StartHelpers.type(activity, "Title", title)
        StartHelpers.type(activity, "Content", "Dear customer")
        StartHelpers.click(activity, "Save template")

        val onServer = {
            val connection = URL(server.url() + "api/templates/index").openConnection() as HttpURLConnection
            connection.setRequestProperty("Authorization", "Bearer ${auth.pelreLinUser.accessToken}")
            connection.inputStream.bufferedReader().use { it.readText() }.contains(title)
        }
        waitFor(activity, onServer)
        assertTrue("the server has no template \"$title\"", onServer())
        // The editor closes and the list shows the new template.
        waitFor(activity) { StartHelpers.allTexts(activity).any { title in it } && "Save template" !in StartHelpers.allTexts(activity) }
        assertTrue(StartHelpers.allTexts(activity).toString(), StartHelpers.allTexts(activity).any { title in it })
    }
}
