package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.ToolbarStyle

/**
 * The notes screen's top app bar: the title with [onBackClick] on its navigation icon, a search
 * field that starts with [searchQuery] and hands each change of its text to [onSearchQueryChange],
 * then [actions] and an add button that runs [onActionClick]; [elevation] is its shadow.
 */
@Composable
fun BuildTopBar(
    style: ToolbarStyle,
    title: String,
    onBackClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    searchQuery: String = "",
    onSearchQueryChange: (String) -> Unit = {},
    onActionClick: () -> Unit = {},
    elevation: Dp = 4.dp,
) {
    app.ui.components.BuildDesignAppBar(
        style,
        title,
        onBackClick,
        {
            actions()
            IconButton(onClick = onActionClick) { Icon(Icons.Filled.Add, contentDescription = null) }
        },
        hasSearch = true,
        searchQuery = searchQuery,
        onSearchRequest = { query, _ -> onSearchQueryChange(query) },
        elevation = elevation,
    )
}
