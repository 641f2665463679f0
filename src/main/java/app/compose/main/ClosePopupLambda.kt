/*
 * Popup-close callback that hands its shared expanded state and false to setPopupExpanded on each
 * call.
 */
package app.compose.main

import androidx.compose.runtime.MutableState

class ClosePopupLambda(
    private val popupExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setPopupExpanded(popupExpanded, false)
    }
}
