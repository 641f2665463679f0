package app.callrecords.history

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable

/**
 * The fixed composable lambdas of the call history screen (HistoryScreenKt), made once and shared
 * by every composition: the floating button's icon.
 */
object HistoryScreenSingletons {
    private val fab: @Composable () -> Unit = { Icon(Icons.Rounded.Add, contentDescription = "") }

    /** The floating button's content: the add icon, with no description of its own. */
    fun fabContent(): @Composable () -> Unit = fab
}
