package app.ui.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import menu.ActionBarMenuItem
import net.pelrelin.pelrelin_features.client.models.sections.Section

// Named action run when a dropdown menu item is picked: closes the dropdown and invokes
// onClick with the menu item together with the selected section
// (or the current page's section when none was selected)
internal class MenuItemClickAction(
    private val onClick: (ActionBarMenuItem, Section) -> Unit,
    private val menuItem: ActionBarMenuItem,
    private val sections: List<Section>,
    private val pagerState: PagerState,
    private val menuExpanded: MutableState<Boolean>,
    private val selectedSection: MutableState<Section?>
) : () -> Unit {
    override fun invoke() {
        // The menu closes first, so it is hidden even if onClick throws.
        menuExpanded.value = false
        // Falls back to the current page's section; sections must hold an entry at currentPage, or
        // this throws IndexOutOfBoundsException.
        val selected = selectedSection.value ?: sections[pagerState.currentPage]
        onClick(menuItem, selected)
    }
}
