package app.ui.components

import androidx.compose.runtime.MutableState

/**
 * Callback that toggles the search bar's visible state.
 */
class ToggleSearchVisible(
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Each call inverts the current visibility, so two calls restore it.
        writeVisible(visible, !readVisible(visible))
    }
}
