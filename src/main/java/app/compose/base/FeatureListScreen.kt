package app.compose.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.FabPosition
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.components.ToolbarStyle

/**
 * The list screen under the parameter names app/entities/FeaturesScreen.kt calls it by (another version of it), handed
 * on to [buildBaseListScreen]: [onToolbarAction] is the app bar's search-close action, [onBack] its back button,
 * [bottomCustomComposable] stands where the floating button does (at [fabPosition]), [headerExtraContent] above the
 * rows, each drawn by [rowComposable]. The built screen has no detail mode, destructive-action guard or paywall space:
 * [isDetail], [requiresDestructiveAction] and [paywallSize] are taken and not used.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun <TItem> buildBaseListScreen(
    screenName: String,
    items: List<TItem>,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    isDetail: Boolean = false,
    scaffoldState: ScaffoldState,
    onToolbarAction: () -> Unit = {},
    onBack: (() -> Unit)? = null,
    bottomCustomComposable: (@Composable () -> Unit)? = null,
    headerExtraContent: (@Composable () -> Unit)? = null,
    requiresDestructiveAction: Boolean = false,
    paywallSize: Dp? = null,
    fabPosition: FabPosition = FabPosition.End,
    rowComposable: @Composable (TItem) -> Unit
) = buildBaseListScreen(
    title = screenName,
    list = items,
    toolbarStyle = toolbarStyle,
    scaffoldState = scaffoldState,
    onItemClick = {},
    onBack = onToolbarAction,
    onNavigationClick = onBack,
    floatingButton = bottomCustomComposable,
    fabPosition = fabPosition,
    header = headerExtraContent,
    itemContent = rowComposable,
)
