package app.entities

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable

/**
 * The fixed composable lambdas of EntitiesScreen (the compiler's ComposableSingletons for
 * EntitiesScreen.kt, written from its callers): the add button's icon, the list's empty content,
 * the menu buttons' icons of the grid cells and rows, and the menu header's add icon.
 */
object EntitiesScreenSingletons {
    val fabIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }

    val extraContent: @Composable () -> Unit = {}

    val gridMenuIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = null) }

    val rowMenuIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = null) }

    val addIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }
}
