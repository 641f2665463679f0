@file:JvmName("BaseListScreenKt")

package app.compose.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.FabPosition
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import app.ui.components.ToolbarStyle

/**
 * The list screen of BaseComposables.buildBaseListScreen (decompiled Java, which takes the
 * composer itself) for Kotlin callers: the same parameters in the same order; a parameter left
 * at null takes that screen's own default (the default toolbar actions, floating button, empty
 * view and elevation, no header).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <TItem> buildBaseListScreen(
    title: String,
    list: List<TItem>,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    showDividers: Boolean = false,
    scaffoldState: ScaffoldState,
    onItemClick: (TItem) -> Unit,
    onBack: (() -> Unit)? = null,
    onNavigationClick: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    floatingButton: (@Composable () -> Unit)? = null,
    emptyContent: (@Composable () -> Unit)? = null,
    showToolbarNavigation: Boolean = true,
    showToolbarSearch: Boolean = false,
    searchText: String = "",
    elevation: Dp? = null,
    fabPosition: FabPosition = FabPosition.End,
    onSearchChange: ((String, Boolean) -> Unit)? = null,
    header: (@Composable () -> Unit)? = null,
    itemContent: @Composable (TItem) -> Unit
) {
    // Bits of the Java method's defaults mask: a set bit makes it use its own default.
    var defaults = 0
    if (actions == null) defaults = defaults or 256
    if (floatingButton == null) defaults = defaults or 512
    if (emptyContent == null) defaults = defaults or 1024
    if (elevation == null) defaults = defaults or 16384
    if (onSearchChange == null) defaults = defaults or 65536
    BaseComposables.buildBaseListScreen(
        title, list, toolbarStyle, showDividers, scaffoldState, onItemClick, onBack, onNavigationClick,
        uncheckedCast<((RowScope, Composer, Int) -> Unit)?>(actions),
        floatingButton as ((Composer, Int) -> Unit)?,
        emptyContent as ((Composer, Int) -> Unit)?,
        showToolbarNavigation, showToolbarSearch, searchText, elevation?.value ?: 0f,
        // FabPosition is an inline class over Int (Center 0, End 1); Java takes the Int.
        if (fabPosition == FabPosition.Center) 0 else 1,
        onSearchChange,
        header as ((Composer, Int) -> Unit)?,
        uncheckedCast<(TItem, Composer, Int) -> Unit>(itemContent),
        currentComposer, 0, 0, defaults
    )
}

/**
 * The composable lambdas handed on to Java as the functions the compiler makes of them. Kotlin's `as` to a function
 * type checks the arity, and a ComposableLambda (a Function2 and a Function3 at once) answers 2, so those of arity 3
 * are handed on unchecked.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
