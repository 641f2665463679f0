/*
 * Keeps a focus requester and asks it for focus from a suspend function.
 */
package ceilings

import androidx.compose.ui.focus.FocusRequester

private class CeilingsScreenHideEffect(private val focusRequester: FocusRequester) {
    private suspend fun hideAfterEffect() {
        focusRequester.requestFocus()
    }
}
