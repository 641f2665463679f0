/*
 * Renders an outlined price text field that reads and writes a shared MutableState and is attached
 * to a FocusRequester supplied by the caller, so the caller can move focus to it. Each edit goes
 * to PriceTextChangedLambda, which writes the filtered text back into the same state the field
 * displays.
 */
package ceilings

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

class BuildPriceField(private val focusRequester: FocusRequester,private val state: MutableState<TextFieldValue>) {
    @Composable
    fun buildPriceField() {
        // Decimal keyboard with a Done action, though the keyboard alone does not stop non-numeric
        // text.
        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done)
        OutlinedTextField(
            value = state.value,
            onValueChange = PriceTextChangedLambda(state),
            modifier = Modifier.focusRequester(focusRequester),
            readOnly = false,
            label = CeilingsComposables.getIconLambda1(),
            leadingIcon = CeilingsComposables.getAbLabelLambda(),
            keyboardOptions = keyboardOptions)
    }
}
