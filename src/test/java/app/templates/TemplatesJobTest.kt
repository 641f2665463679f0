package app.templates

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import net.pelrelin.pelrelin_features.application.framework.compose.templates.TemplatesComposeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StartHelpers
import start.StartHelpers.waitFor
import start.WithStubServer
import java.util.UUID

/**
 * Templates from the program's start: signed in on the stand-in server, the templates activity (opened with the intent
 * the ceilings main screen's openTemplates builds) shows templates_screen; its add button opens template_edit_screen
 * for a new template, and a template saved there is created on the server and comes back into the list.
 */
@RunWith(RobolectricTestRunner::class)
class TemplatesJobTest : WithStubServer() {
    @Test
    fun aTemplateMadeOnTheEditScreenReachesTheServerAndTheList() {
        val app = RuntimeEnvironment.getApplication()
        val auth = StartHelpers.register()
        val activity = StartHelpers.open(TemplatesComposeActivity::class.java, TemplatesComposeActivity.newIntent(app, false))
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

        assertTrue("the server has no template \"$title\"", waitFor(activity) { title in serverText("api/templates/index", auth.pelreLinUser.accessToken) })
        // The editor closes and the list shows the new template.
        waitFor(activity) { StartHelpers.allTexts(activity).any { title in it } && "Save template" !in StartHelpers.allTexts(activity) }
        assertTrue(StartHelpers.allTexts(activity).toString(), StartHelpers.allTexts(activity).any { title in it })
    }
}
