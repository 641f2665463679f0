/*
 * Menu click handler that runs handleMenuItemClick for its item and then collapses the dropdown.
 */
package app.ceilings.objects

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import menu.ActionBarMenuItem

class ResetDialogAction(
    private val viewModel: MainViewModel,
    private val menuItem: ActionBarMenuItem,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        handleMenuItemClick(viewModel, menuItem)
        // This runs after the handler, so if the handler throws, expanded stays true and the menu
        // stays open.
        expanded.value = false
    }
}
