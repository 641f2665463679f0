package app.callrecords.history

import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.recorder.db.CallRecordItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Date

/** A call record opened for editing: its fields, and what the check button hands to onSave. */
@RunWith(RobolectricTestRunner::class)
class CallRecordEditScreenTest {

    private var saved: List<Any?>? = null

    private fun show(item: CallRecordItem): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            CallRecordEditScreen(item, onSave = { i, name, phone, comment, fav -> saved = listOf(i, name, phone, comment, fav) })
        }
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        return (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun record(name: String) = CallRecordItem().apply {
        nameSubscr = name
        phoneSubscr = "+15550100"
        comment = "first call"
        date = Date(0)
    }

    @Test
    fun theEditedCommentAndTheFieldsGoToOnSave() {
        val item = record("Anna")
        val root = show(item)
        val nodes = all(root)
        val texts = nodes.flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null } ?: emptyList<AnnotatedString>() }.map { it.text }
        assertTrue(texts.toString(), texts.contains("Anna"))

        val fields = nodes.filter { SemanticsActions.SetText in it.config }
        assertEquals(3, fields.size)
        assertEquals("first call", fields[0].config[SemanticsProperties.EditableText].text)
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("called back"))
        ShadowLooper.idleMainLooper()

        all(root).filter { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf(item, "Anna", "+15550100", "called back", false), saved)
    }

    @Test
    fun aRecordWithoutANameOpensWithTheNameFieldFocused() {
        val nodes = all(show(record("")))
        val fields = nodes.filter { SemanticsActions.SetText in it.config }
        assertEquals(true, fields[1].config.getOrElseNullable(SemanticsProperties.Focused) { null })
        assertEquals(false, fields[2].config.getOrElseNullable(SemanticsProperties.Focused) { null })
    }
}
