package notifications

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The notification pages that have nothing yet show their placeholder texts. */
@RunWith(RobolectricTestRunner::class)
class NotificationsPlaceholderTest {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun eachEmptyPageShowsItsPlaceholder() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        val page = NotificationsLambda2.INSTANCE as (Composer, Int) -> Unit
        view.setContent { page(androidx.compose.runtime.currentComposer, 0) }
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()

        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            node.children.forEach(::walk)
        }
        walk((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), texts.contains("Здесь будут все ваши уведомления..."))
    }
}
