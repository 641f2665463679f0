package app.ui.components

import androidx.compose.runtime.MutableState

/**
 * Lambda that sets the visible state to false when the query text is blank.
 */
class SearchTextChangeHandler(
    private val visible: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(arg1: String) = onTextChanged(arg1)

    fun onTextChanged(query: String) {
        // Only blank text hides the bar; non-blank text leaves visibility unchanged rather than
        // showing it.
        if (query.isBlank()) {
            writeVisible(visible, false)
        }
    }
}
