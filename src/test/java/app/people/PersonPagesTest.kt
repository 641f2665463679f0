package app.people

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.calllog.CallLogItem
import net.pelrelin.pelrelin_features.client.CommentApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The pages of the person edit screen, the people list, and the screen's own preview. */
@RunWith(RobolectricTestRunner::class)
class PersonPagesTest {

    private fun show(content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent(content)
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        return (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(root: SemanticsNode): List<String> = all(root).flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text) ?: emptyList<AnnotatedString>()).map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** The node that holds the text (or has a child that holds it or describes it). */
    private fun node(root: SemanticsNode, text: String): SemanticsNode = all(root).first { n ->
        all(n).any { c ->
            c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                c.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        } && (n.config.getOrNull(SemanticsActions.OnClick) != null || n.config.getOrNull(SemanticsActions.OnLongClick) != null)
    }

    private fun person(id: Long, name: String, phone: String) =
        PeopleApi(id, name, phone, "", "", "", null, "", null, null, ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList())

    @Test
    fun thePeopleListOpensAPersonOnClickAndHandsItOnOnLongClick() {
        val opened = ArrayList<PeopleApi>()
        val held = ArrayList<PeopleApi>()
        val ivan = person(5, "Ivan Petrov", "+70000000001")
        val unnamed = person(6, "", "+70000000002")
        val root = show { PeopleList(listOf(ivan, unnamed), { opened += it }, {}, { held += it }) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Ivan Petrov", "+70000000001", "+70000000002")))
        node(root, "Ivan Petrov").config[SemanticsActions.OnClick].action!!()
        node(root, "+70000000002").config[SemanticsActions.OnLongClick].action!!()
        assertEquals(listOf(ivan), opened)
        assertEquals(listOf(unnamed), held)
    }

    @Test
    fun aBlankCommentIsNotSentAndAWrittenOneIs() {
        val sent = ArrayList<String>()
        val deleted = ArrayList<CommentApi>()
        val old = CommentApi("c1", null, null, "Call back on Monday")
        val root = show { CommentsPage(listOf(old), { sent += it }, { deleted += it }) }
        node(root, "Send").config[SemanticsActions.OnClick].action!!()
        assertEquals(emptyList<String>(), sent)
        all(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("  Sent the offer "))
        ShadowLooper.idleMainLooper()
        node(root, "Send").config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("Sent the offer"), sent)
        node(root, "Delete comment").config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf(old), deleted)
    }

    @Test
    fun theCallLogPageNamesTheWayOfEachCallAndAnEmptyPageSaysSo() {
        val calls = listOf(CallLogItem(title = "Ivan", phoneNumber = "+7001", type = 1), CallLogItem(phoneNumber = "+7002", type = 4))
        val root = show { CallLogPage(calls); CallRecordsPage(null) }
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ivan", "Incoming", "+7002", "Missed", "Nothing here yet")))
    }

    @Test
    fun thePreviewOfTheEditScreenShowsItsSamplePersonAndPages() {
        val root = show { PersonEditPreview.INSTANCE.invoke(androidx.compose.runtime.currentComposer, 0) }
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Иван Петров", "+70000000000", "Задачи", "Заказы")))
    }
}
