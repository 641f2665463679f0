/*
 * Popup menu item callback that first passes the chosen item to handleMenuItemClick with the view
 * model, then collapses the popup by setting its expanded state to false.
 */
package io

import androidx.compose.runtime.MutableState
import menu.ActionBarMenuItem
import app.main.MainViewModel

internal class DismissMenuAction(
    private val vm: MainViewModel,
    private val item: ActionBarMenuItem,
    private val popupExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        handleMenuItemClick(vm, item)
        setPopupExpanded(popupExpanded, false)
    }
}
