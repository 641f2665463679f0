// Bridge: f0.f2_2 is the obfuscated name of Compose Material's OutlinedTextFieldKt in the decompiled code
// (the profile screen's fields): a is OutlinedTextField(value: TextFieldValue, ...) and b
// OutlinedTextField(value: String, ...), with value, onValueChange, modifier, enabled, readOnly, textStyle,
// label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions,
// keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors; Java cannot name them
// (default arguments); each hands on with the library's defaults (the decompiled callers pass null for a
// defaulted object argument).
@file:JvmName("f2_2")

package f0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

@Composable
@JvmName("a")
fun outlinedTextFieldOfValue(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier? = Modifier,
    enabled: Boolean = true, readOnly: Boolean = false, textStyle: TextStyle? = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null, placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false, visualTransformation: VisualTransformation? = VisualTransformation.None,
    keyboardOptions: KeyboardOptions? = KeyboardOptions.Default, keyboardActions: KeyboardActions? = KeyboardActions(),
    singleLine: Boolean = false, maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    shape: Shape? = TextFieldDefaults.OutlinedTextFieldShape,
    colors: TextFieldColors? = TextFieldDefaults.outlinedTextFieldColors(),
) = OutlinedTextField(
    value, onValueChange, modifier ?: Modifier, enabled, readOnly, textStyle ?: LocalTextStyle.current, label,
    placeholder, leadingIcon, trailingIcon, isError, visualTransformation ?: VisualTransformation.None,
    keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions(), singleLine, maxLines, minLines,
    interactionSource ?: remember { MutableInteractionSource() }, shape ?: TextFieldDefaults.OutlinedTextFieldShape,
    colors ?: TextFieldDefaults.outlinedTextFieldColors(),
)

@Composable
@JvmName("b")
fun outlinedTextFieldOfString(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier? = Modifier,
    enabled: Boolean = true, readOnly: Boolean = false, textStyle: TextStyle? = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null, placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false, visualTransformation: VisualTransformation? = VisualTransformation.None,
    keyboardOptions: KeyboardOptions? = KeyboardOptions.Default, keyboardActions: KeyboardActions? = KeyboardActions(),
    singleLine: Boolean = false, maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    shape: Shape? = TextFieldDefaults.OutlinedTextFieldShape,
    colors: TextFieldColors? = TextFieldDefaults.outlinedTextFieldColors(),
) = OutlinedTextField(
    value, onValueChange, modifier ?: Modifier, enabled, readOnly, textStyle ?: LocalTextStyle.current, label,
    placeholder, leadingIcon, trailingIcon, isError, visualTransformation ?: VisualTransformation.None,
    keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions(), singleLine, maxLines, minLines,
    interactionSource ?: remember { MutableInteractionSource() }, shape ?: TextFieldDefaults.OutlinedTextFieldShape,
    colors ?: TextFieldDefaults.outlinedTextFieldColors(),
)
