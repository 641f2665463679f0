package app.templates

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

/** The composable lambdas the templates list (TemplatesScreenKt.buildTemplatesScreen) hands on. */
object TemplatesScreenSingletons {
    /** The floating button's icon: add (the button opens a new template). */
    val fabIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }

    /** The list screen's content without templates: nothing beside the floating button. */
    val listExtra: @Composable () -> Unit = {}
}
