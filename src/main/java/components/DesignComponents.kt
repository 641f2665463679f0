package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.ToolbarStyle
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem

/*
 * The design pieces that some screens import from the package `components`; they draw the same as
 * the ones of app.ui.components.
 */

/** A blank gap between rows, [thickness] high. */
@Composable
fun emptyDivider(thickness: Dp = 0.dp) {
    app.ui.components.emptyDivider(thickness = thickness)
}

/** An extended floating button with a text and an icon. */
@Composable
fun buttonWithIcon(text: String, icon: ImageVector, onClick: () -> Unit) {
    app.ui.components.buttonWithIcon(icon, text, onClick)
}

/**
 * A row that shows an item's icon, title and description. When [enabled], a tap hands the item
 * to [onClick]; otherwise the row shows text only and takes no clicks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun buildBaseRow(item: BaseItem, enabled: Boolean = true, onClick: (BaseItem) -> Unit = {}) {
    val icon = item.icon
    ListItem(
        modifier = if (enabled) Modifier.clickable { onClick(item) } else Modifier,
        icon = if (icon == null) null else { { Icon(icon, contentDescription = null) } },
        secondaryText = if (item.description.isEmpty()) null else { { Text(item.description) } },
        text = { Text(item.title) }
    )
}

/**
 * The top app bar of a list screen with the title [content]: with [isSearchEnabled] it carries a
 * search field (open at once when [isSearchActive]) whose text goes to [searchHandler];
 * [bottomPadding] is the bar's shadow.
 */
@Composable
fun BuildDesignAppBar(
    style: ToolbarStyle,
    content: String,
    actions: @Composable RowScope.() -> Unit = {},
    isSearchEnabled: Boolean = false,
    isSearchActive: Boolean = false,
    searchHandler: (String, Boolean) -> Unit = { _, _ -> },
    onBack: () -> Unit = {},
    bottomPadding: Dp = 4.dp
) {
    app.ui.components.BuildDesignAppBar(
        style,
        content,
        onBack,
        actions,
        hasSearch = isSearchEnabled,
        onSearchRequest = searchHandler,
        width = bottomPadding,
        searchOpen = isSearchActive
    )
}

/** Tabs for [sections] over a pager of [contents]; [userScrollEnabled] lets a swipe change the page. */
@Composable
fun buildContentWithHorizontalPager(
    sections: List<Section>,
    contents: List<@Composable () -> Unit>,
    userScrollEnabled: Boolean = true
) {
    app.ui.components.buildContentWithHorizontalPager(sections, contents, userScrollEnabled = userScrollEnabled)
}
