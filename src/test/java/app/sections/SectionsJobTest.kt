package app.sections

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.compose.base.BaseComposeActivity
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks.TasksComposeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.ComposeFrames
import org.robolectric.RuntimeEnvironment
import start.StartHelpers
import start.StartHelpers.waitFor
import start.WithStubServer
import java.util.UUID
import kotlin.math.abs

/**
 * Sections from the program's start: signed in on the stand-in server, the tasks activity's screen (opened by its
 * Launcher intent), in a folder, has a last tab "New section" whose button opens the section edit sheet
 * (section_edit_screen); a blank title offers no save, a title saved there is created on the server and comes back into
 * the view model's sections.
 */
@RunWith(RobolectricTestRunner::class)
class SectionsJobTest : WithStubServer() {
    @Test
    fun aSectionMadeFromTheTasksScreenReachesTheServer() {
        val auth = StartHelpers.register()
        // The tasks activity, opened with the intent its Launcher builds.
        val hub = StartHelpers.open(TasksComposeActivity::class.java, TasksComposeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()))
        // The activity's own view model (BaseComposeActivity.getViewModel, protected).
        val viewModel = BaseComposeActivity::class.java.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(hub) as MainViewModel
        // In a folder (as the folders menu leaves it), the tasks screen shows its sections' tabs and the "New section" one.
        viewModel.screenState.folderId.value = "folder-1"
        waitFor(hub) { "New section" in StartHelpers.allTexts(hub) }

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
            waitFor(hub, 10) { field() != null }
        }
        val edit = field() ?: throw AssertionError("no section editor in " + StartHelpers.allTexts(hub))

        // The save button (an icon) stands at the end of the field's row, and only while the title is not blank.
        val save = {
            val row = field()!!.boundsInRoot
            StartHelpers.nodes(hub).firstOrNull {
                it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null &&
                    it.boundsInRoot.width > 0 && it.boundsInRoot.left >= row.right - 200 && abs(it.boundsInRoot.center.y - row.center.y) < row.height
            }
        }
        edit.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("   "))
        waitFor(hub) { field()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "   " }
        repeat(4) { StartHelpers.idle(); ComposeFrames.measureAndLayout(hub.window.decorView) }
        assertTrue("a blank title can be saved", save() == null)

        val title = "Plastering ${UUID.randomUUID().toString().take(6)}"
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(title))
        waitFor(hub) { field()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == title }
        waitFor(hub) { save() != null }
        val button = save() ?: throw AssertionError("no save button in " + StartHelpers.nodes(hub)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.map { "${StartHelpers.texts(it)} ${it.boundsInRoot}" })
        button.config[SemanticsActions.OnClick].action!!.invoke()
        StartHelpers.idle()

        assertTrue("the server has no section \"$title\"", waitFor(hub) { title in serverText("api/sections/index", auth.pelreLinUser.accessToken) })
        // The sheet closes and the sections are loaded again with the new one.
        assertTrue(waitFor(hub) { viewModel.getSectionsFlow().value.orEmpty().any { it.title == title } })
    }
}
