package app.templates

import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import net.pelrelin.pelrelin_features.client.models.templates.Template
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The template edit screen (template_edit_screen): its fields, and saving writes them back into the template. */
@RunWith(RobolectricTestRunner::class)
class TemplateEditScreenTest {

    private fun show(template: Template, onSave: (Template) -> Unit): ComposeView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { TemplateEditScreen(template, onSave = onSave) }
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        return view
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        walk((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun texts(view: ComposeView): List<String> = nodes(view).flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun clickSave(view: ComposeView) {
        val button = nodes(view).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Save template" } == true }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun savingWritesTheEditedFieldsIntoTheTemplate() {
        val template = Template().apply { title = "Greeting"; content = "Dear customer"; description = "For letters" }
        var saved: Template? = null
        val view = show(template) { saved = it }
        val shown = texts(view)
        assertTrue(shown.toString(), shown.containsAll(listOf("Greeting", "Dear customer", "For letters", "Save template")))

        val title = nodes(view).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Greeting" }
        title.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Welcome"))
        ShadowLooper.idleMainLooper()
        clickSave(view)

        assertSame(template, saved)
        assertEquals("Welcome", template.title)
        assertEquals("Dear customer", template.content)
    }

    @Test
    fun aTemplateWithoutDescriptionShowsAnEmptyDescriptionFieldAndNullsComeBackEmpty() {
        val template = Template().apply { content = "Body" }
        var saved: Template? = null
        val view = show(template) { saved = it }
        assertTrue(texts(view).contains("Description"))

        clickSave(view)
        assertEquals("", saved!!.title)
        assertEquals("", saved!!.description)
    }
}
