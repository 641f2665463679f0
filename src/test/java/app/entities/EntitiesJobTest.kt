package app.entities

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.PelvoVia.General.Service.PlayerService
import net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesComposeActivity
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * Entities from the program's start: signed in on the stand-in server that holds an entity with an instance, the
 * entities activity (opened as the settings screen opens it) lists the entity on entities_screen; a tap opens its
 * instances (entity_instances_screen/{id}) under the entity's title, with the instance; a tap on the instance opens its
 * editor (instance_edit_screen/{id}), which, the entity having no attributes, offers to create the first: that opens the
 * entity's details (entity_details_screen/{id}).
 */
@RunWith(RobolectricTestRunner::class)
class EntitiesJobTest {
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

    /** Posts [body] to the stand-in server as the signed-in user; returns the new item's id. */
    private fun create(path: String, token: String, body: String): String {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        val answer = connection.inputStream.bufferedReader().use { it.readText() }
        return Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(answer)!!.groupValues[1]
    }

    @Test
    fun anEntityOfTheServerOpensItsInstances() {
        val app = RuntimeEnvironment.getApplication()
        val auth = GlobalContext.get().get<Auth>()
        var signedIn = false
        auth.register(app, "user-${UUID.randomUUID()}@mail.example", "secret1", "", true,
            onSuccess = { signedIn = true }, onError = {})
        StartHelpers.waitFor { signedIn }
        assertTrue("signed in", signedIn)
        val token = auth.pelreLinUser.accessToken
        val title = "Rooms ${UUID.randomUUID().toString().take(6)}"
        val entityId = create("api/entities/create", token, "{\"title\": \"$title\", \"description\": \"Rooms of a flat\"}")
        create("api/instances/create", token, "{\"entityId\": \"$entityId\", \"createInstanceValues\": []}")

        val service = Intent(app, PlayerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java),
            Robolectric.buildService(PlayerService::class.java, service).create().get().onBind(service))
        ShadowChoreographer.setPaused(true)
        ComposeFrames.freshUiDispatcher()
        // The settings screen's entities row starts the activity with a plain intent.
        val activity = Robolectric.buildActivity(EntitiesComposeActivity::class.java, Intent(app, EntitiesComposeActivity::class.java)).setup().get()
        waitFor(activity) { title in StartHelpers.allTexts(activity) }
        assertTrue(StartHelpers.allTexts(activity).toString(), "Entities title" in StartHelpers.allTexts(activity))

        StartHelpers.click(activity, title)
        waitFor(activity) { "Entities title" !in StartHelpers.allTexts(activity) }
        // The instances screen has the entity's title, its app bar (back, search, the add button) and the instance's row.
        val clickables = { StartHelpers.nodes(activity).count { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        waitFor(activity) { clickables() == 4 }
        assertTrue(StartHelpers.allTexts(activity).toString(), title in StartHelpers.allTexts(activity) && "Entities title" !in StartHelpers.allTexts(activity))
        assertEquals(4, clickables())

        StartHelpers.nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(activity) { "Attributes empty title: $title" in StartHelpers.allTexts(activity) }
        assertTrue(StartHelpers.allTexts(activity).toString(), "Attributes empty title: $title" in StartHelpers.allTexts(activity))

        StartHelpers.click(activity, "Attributes empty action")
        waitFor(activity) { "Entity details title: $title" in StartHelpers.allTexts(activity) }
        assertTrue(StartHelpers.allTexts(activity).toString(), "Entity details title: $title" in StartHelpers.allTexts(activity))
    }
}
