/*
 * Renders the same kind of decimal price field as BuildPriceField, but with no focus requester.
 * Edits go through PriceTextChangedSecondLambda, which filters the input and writes it back into
 * the shared state the field displays.
 */
package ceilings

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

class BuildPriceFieldStandalone(private val state: MutableState<TextFieldValue>) {
    @Composable
    fun buildPriceFieldStandalone() {
        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done)
        // Only the text filtering in the change handler keeps the state numeric or empty.
        OutlinedTextField(
            value = state.value,
            onValueChange = PriceTextChangedSecondLambda(state),
            readOnly = false,
            label = CeilingsComposables.getIconLambda2(),
            leadingIcon = CeilingsComposables.getButtonLambda(),
            keyboardOptions = keyboardOptions
        )
    }
}
