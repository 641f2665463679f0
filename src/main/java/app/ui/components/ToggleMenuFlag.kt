package app.ui.components

import androidx.compose.runtime.MutableState

/**
 * Callback that toggles a boolean flag's value.
 *
 * @param flag The [MutableState] to toggle.
 */
class ToggleMenuFlag(
    private val flag: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Reads then writes the flag; each call inverts whatever value it currently holds.
        writeSelected(flag, !readSelected(flag))
    }
}
