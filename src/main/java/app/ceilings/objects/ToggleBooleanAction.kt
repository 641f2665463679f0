/*
 * Callback that flips a MutableState<Boolean> on each call, so true becomes false.
 */
package app.ceilings.objects

import androidx.compose.runtime.MutableState

private class ToggleBooleanAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = !this.flag.value
    }
}
