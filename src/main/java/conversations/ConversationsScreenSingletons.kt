package conversations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The conversations screen's shared composable lambdas (ComposableSingletons$ConversationsScreenKt):
 * the app bar's overflow content when the caller gives none, which shows nothing.
 */
object ConversationsScreenSingletons {
    val defaultOverflowContent: @Composable RowScope.() -> Unit = {}
}
