/*
 * Action that closes a menu by setting its shared expanded state to false.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

internal class DismissMenuAction(
    private val menuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
    }
}
