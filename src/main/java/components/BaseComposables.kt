package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.components.BuildEmptyView

/*
 * The base composables that the call history screen (HistoryScreenKt) imports from the package
 * `components`; they draw the same as the ones of app.ui.components.
 */

/**
 * The view of an empty list: a big [icon] and a [title]; with [actionClick] a button (showing
 * [actionText], or the title when there is none) runs it.
 */
@Composable
fun EmptyState(icon: ImageVector, title: String, actionText: String? = null, actionClick: (() -> Unit)? = null) {
    BuildEmptyView(icon, title, actionText, actionClick)
}
