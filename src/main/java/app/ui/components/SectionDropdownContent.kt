package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import menu.ActionBarMenuItem
import net.pelrelin.pelrelin_features.client.models.sections.Section

// Named content that renders the dropdown menu items of the context menu: for each
// ActionBarMenuItem in menuItems, a DropdownMenuItem whose click runs MenuItemClickAction
// and whose content is rendered by MenuItemRowContent
internal class SectionDropdownContent(
    private val menuItems: List<ActionBarMenuItem>,
    private val onClick: (ActionBarMenuItem, Section) -> Unit,
    private val sections: List<Section>,
    private val pagerState: PagerState,
    private val menuExpanded: MutableState<Boolean>,
    private val selectedSection: MutableState<Section?>
) {
    @Composable
    fun ColumnScope.renderDropdown() {
    // Renders one entry per menu item in list order; an empty list yields an empty menu.
    for (menuItem in menuItems) {
        // A new click action per item binds that item, so every entry reports its own
        // ActionBarMenuItem.
        DropdownMenuItem(onClick = MenuItemClickAction(onClick, menuItem, sections, pagerState, menuExpanded, selectedSection)) {
            MenuItemRowContent(menuItem).renderItem()
        }
    }
}
}
