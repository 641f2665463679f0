package app.entities

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StartHelpers
import start.StartHelpers.waitFor
import start.WithStubServer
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
class EntitiesJobTest : WithStubServer() {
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
        val auth = StartHelpers.register()
        val token = auth.pelreLinUser.accessToken
        val title = "Rooms ${UUID.randomUUID().toString().take(6)}"
        val entityId = create("api/entities/create", token, "{\"title\": \"$title\", \"description\": \"Rooms of a flat\"}")
        create("api/instances/create", token, "{\"entityId\": \"$entityId\", \"createInstanceValues\": []}")

        // The settings screen's entities row starts the activity with a plain intent.
        val activity = StartHelpers.open(EntitiesComposeActivity::class.java, Intent(app, EntitiesComposeActivity::class.java))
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

    /** The project's entities list: a long press on an entity's row opens the entity's details. */
    @Test
    fun aLongPressOnAnEntityOpensItsDetails() {
        start.ComposeFrames.freshUiDispatcher()
        val app = RuntimeEnvironment.getApplication()
        val token = StartHelpers.register().pelreLinUser.accessToken
        val title = "Tools ${UUID.randomUUID().toString().take(6)}"
        create("api/entities/create", token, "{\"title\": \"$title\", \"description\": \"Tools of a shop\"}")

        val activity = StartHelpers.open(EntitiesComposeActivity::class.java, Intent(app, EntitiesComposeActivity::class.java))
        waitFor(activity) { title in StartHelpers.allTexts(activity) }
        StartHelpers.nodes(activity).first { it.config.getOrNull(SemanticsActions.OnLongClick) != null && title in StartHelpers.texts(it) }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        waitFor(activity) { "Entity details title: $title" in StartHelpers.allTexts(activity) }
        assertTrue(StartHelpers.allTexts(activity).toString(), "Entity details title: $title" in StartHelpers.allTexts(activity))
    }
}
