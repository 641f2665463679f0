package app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The list screens' app bar (as the objects list calls it): its title, its search and the empty view. */
@RunWith(RobolectricTestRunner::class)
class DesignAppBarSearchTest {
    @Test
    fun theSearchFieldSendsEachChangeAndClosingClearsTheSearch() {
        val requests = mutableListOf<Pair<String, Boolean>>()
        var closed = 0
        val view = show {
            BuildDesignAppBar(
                style = ToolbarStyle.LargeSimple,
                title = "Objects: 2",
                hasSearch = true,
                onSearchRequest = { text, submit -> requests.add(text to submit) },
                onClose = { closed++ },
                searchOpen = true
            )
        }
        val field = nodes(view).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("tile"))
        assertEquals(listOf("tile" to false), requests)

        nodes(view).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke() // the close button, after the field
        assertEquals("" to false, requests.last())
        assertEquals(1, closed)
    }

    @Test
    fun theBarShowsItsTitleWithTheSearchClosed() {
        val view = show { BuildDesignAppBar(ToolbarStyle.SmallWithBackButton, "Objects: 2", hasSearch = true) }
        assertTrue(texts(view).contains("Objects: 2"))
    }

    @Test
    fun theEmptyViewRunsItsActionAndAHiddenBarDrawsNothing() {
        var clicked = 0
        val view = show {
            BuildDesignAppBar(ToolbarStyle.Disabled, "Hidden")
            BuildEmptyView(Icons.Filled.Home, "No objects yet", actionClick = { clicked++ })
        }
        val texts = texts(view)
        assertTrue(texts.toString(), !texts.contains("Hidden"))
        clickFirst(view)
        assertEquals(1, clicked)
    }

    private fun show(content: @Composable () -> Unit): ComposeView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent(content)
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        return view
    }

    private fun clickFirst(view: ComposeView) {
        nodes(view).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach(::walk)
        }
        walk((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun texts(view: ComposeView): List<String> =
        nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
