/*
 * Inverts the held boolean state on each call, for example from false to true.
 */
package app.auth

import androidx.compose.runtime.MutableState

internal class ToggleFlag(
    val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = !flag.value
    }

}
