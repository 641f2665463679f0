/*
 * Change handler for BuildPriceField that keeps the shared price state either empty or parseable
 * as a Double.
 */
package ceilings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class PriceTextChangedLambda(private val state: MutableState<TextFieldValue>):(TextFieldValue)->Unit {
    override fun invoke(it: TextFieldValue) { onPriceTextChanged(it)
    }

    fun onPriceTextChanged(it: TextFieldValue) {
        // An empty input is accepted, which lets the user clear the field. Text that does not
        // parse keeps the previous state text. For example, if the state holds "12.5" and the user
        // types "12.5a", the state stays "12.5".
        val prevValue = if (it.text.isEmpty()) it.text else
            if (it.text.toDoubleOrNull() == null) state.value.text else it.text
        val clearedValue = prevValue.replace(" ", "")
        // The cursor is placed at the end of the stored text, because the text may have been
        // replaced or had spaces removed.
        state.value = TextFieldValue(clearedValue, TextRange(clearedValue.length))
    }
}
