package app.compose.base

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Divider
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.ToolbarStyle
import app.ui.components.buildDesignAppBar

/**
 * A list screen: the app bar with [header] (a back button when [onBackClick] is given), then one
 * row a list item drawn by [itemContent]; a tap on a row hands the item to [onCreate]. With
 * [showDivider] the rows are divided.
 */
@Composable
fun <T> baseListScreen(
    header: String,
    list: List<T>,
    toolbarStyle: ToolbarStyle,
    showSearch: Boolean = false,
    scaffoldState: ScaffoldState,
    onCreate: (T) -> Unit = {},
    onBackClick: (() -> Unit)? = null,
    showDivider: Boolean = true,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    itemContent: @Composable (T) -> Unit
) {
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { buildDesignAppBar(header, toolbarStyle, showSearch, onBackClick ?: {}, elevation) }
    ) { padding ->
        ListBody(list, padding, showDivider, onCreate, {}, null, itemContent)
    }
}

/** The list screens of the ceilings part that carry a counter and a footer under the list. */
object BaseListScreens {
    /**
     * A list screen titled [title] with [counterComposable] in the app bar's actions and
     * [listFooter] under the last row ([contentAlignment] FabPosition.Center centres it, otherwise
     * it stands at the end); a long press on a row hands the item to [scope]. [leftHamMenu] shows
     * no back button; otherwise [onBackClick] is the app bar's back. [screenPadding] pads the list.
     */
    @Composable
    fun <T> buildBaseListScreen(
        title: String,
        items: List<T>,
        style: ToolbarStyle,
        leftHamMenu: Boolean,
        scaffoldState: ScaffoldState,
        scope: (T) -> Unit,
        onBackClick: (() -> Unit)?,
        counterComposable: @Composable RowScope.() -> Unit,
        listFooter: @Composable () -> Unit,
        disableHazeEffect: Boolean,
        screenPadding: Dp,
        contentAlignment: FabPosition,
        itemContent: @Composable (T) -> Unit
    ) {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                buildDesignAppBar(title, style, false, if (leftHamMenu) ({}) else onBackClick ?: {},
                    AppBarDefaults.TopAppBarElevation, counterComposable)
            }
        ) { padding ->
            ListBody(items, PaddingValues(screenPadding), false, {}, scope, {
                Box(Modifier.fillMaxWidth(),
                    contentAlignment = if (contentAlignment == FabPosition.Center) androidx.compose.ui.Alignment.Center
                    else androidx.compose.ui.Alignment.CenterEnd) { listFooter() }
            }, itemContent, Modifier.padding(padding))
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun <T> ListBody(
    list: List<T>,
    padding: PaddingValues,
    showDivider: Boolean,
    onClick: (T) -> Unit,
    onLongClick: (T) -> Unit,
    footer: (@Composable () -> Unit)?,
    itemContent: @Composable (T) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier.padding(padding)) {
        items(list) { item ->
            Box(Modifier.fillMaxWidth().combinedClickable(onClick = { onClick(item) }, onLongClick = { onLongClick(item) })) {
                itemContent(item)
            }
            if (showDivider) Divider()
        }
        if (footer != null) item { Box(Modifier.padding(vertical = 8.dp)) { footer() } }
    }
}
