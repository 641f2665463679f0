/*
 * Change handler for BuildPriceFieldStandalone that keeps the shared state either empty or a text
 * that parses as a Double.
 */
package ceilings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class PriceTextChangedSecondLambda(private val state: MutableState<TextFieldValue>):(TextFieldValue)->Unit {
    override fun invoke(it: TextFieldValue) { onPriceTextChangedSecond(it)
    }

    fun onPriceTextChangedSecond(it: TextFieldValue) {
        val prevValue = if (it.text.isEmpty()) it.text else
            if (it.text.toDoubleOrNull() == null) state.value.text else
                it.text
        val clearedValue = prevValue.replace(" ", "")
        // The selection collapses to the end of the stored text, so typing continues after the
        // last character.
        state.value = TextFieldValue(clearedValue, TextRange(clearedValue.length))
    }
}
