package app.sections

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StartHelpers
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlin.math.abs

/**
 * Sections from the program's start: signed in on the stand-in server, the hub's "Tasks" (the server's menu) opens the
 * tasks screen; in a folder its last tab offers "New section", which opens the section edit sheet
 * (section_edit_screen); a title saved there is created on the server and comes back into the view model's sections.
 */
@RunWith(RobolectricTestRunner::class)
class SectionsJobTest {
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

    @Test
    fun aSectionMadeFromTheTasksScreenReachesTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val auth = GlobalContext.get().get<Auth>()
        var signedIn = false
        auth.register(app, "user-${UUID.randomUUID()}@mail.example", "secret1", "", true,
            onSuccess = { signedIn = true }, onError = {})
        StartHelpers.waitFor { signedIn }
        assertTrue("signed in", signedIn)

        val hub = StartHelpers.openHub()
        StartHelpers.waitFor { "Tasks" in StartHelpers.allTexts(hub) }
        StartHelpers.click(hub, "Tasks")
        // In a folder (as the folders menu leaves it), the tasks screen shows its sections' tabs and the "New section" one.
        StartHelpers.viewModel(hub).screenState.folderId.value = "folder-1"
        StartHelpers.waitFor { "New section" in StartHelpers.allTexts(hub) }

        // The section editor's field takes the focus as its sheet opens.
        val field = {
            StartHelpers.nodes(hub, true).firstOrNull {
                it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.Focused) == true
            }
        }
        // The tab shows the "New section" page, whose button opens the editor.
        for (i in 0 until 4) {
            if (field() != null) break
            StartHelpers.nodes(hub).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && "New section" in StartHelpers.texts(it) }
                .lastOrNull()?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            StartHelpers.waitFor { field() != null }
        }
        val edit = field() ?: throw AssertionError("no section editor in " + StartHelpers.allTexts(hub))

        val title = "Plastering ${UUID.randomUUID().toString().take(6)}"
        edit.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(title))
        StartHelpers.idle()
        // The save button (an icon) stands at the end of the field's row once the title is not blank.
        val row = field()!!.boundsInRoot
        val save = StartHelpers.nodes(hub).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null &&
                it.boundsInRoot.left >= row.right - 200 && abs(it.boundsInRoot.center.y - row.center.y) < row.height
        }
        save.config[SemanticsActions.OnClick].action!!.invoke()
        StartHelpers.idle()

        val onServer = {
            val connection = URL(server.url() + "api/sections/index").openConnection() as HttpURLConnection
            connection.setRequestProperty("Authorization", "Bearer ${auth.pelreLinUser.accessToken}")
            connection.inputStream.bufferedReader().use { it.readText() }.contains(title)
        }
        StartHelpers.waitFor(onServer)
        assertTrue("the server has no section \"$title\"", onServer())
        // The sheet closes and the sections are loaded again with the new one.
        StartHelpers.waitFor { StartHelpers.viewModel(hub).getSectionsFlow().value.orEmpty().any { it.title == title } }
        assertTrue(StartHelpers.viewModel(hub).getSectionsFlow().value.orEmpty().any { it.title == title })
    }
}
