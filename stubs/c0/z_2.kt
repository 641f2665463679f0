// Bridge: c0.z_2 is the obfuscated name of Compose foundation's KeyboardOptions in the decompiled
// code; its constructor KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction) with a
// mask of the arguments left at their defaults takes inline classes (Java sees their Ints), so Java
// cannot name it: a(...) hands on to it.
package c0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

object z_2 {
    @JvmStatic
    @JvmName("a")
    fun a(
        capitalization: KeyboardCapitalization, autoCorrect: Boolean, keyboardType: KeyboardType, imeAction: ImeAction,
        mask: Int, marker: Any?,
    ): KeyboardOptions = KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardCapitalization.None else capitalization,
        autoCorrectEnabled = if (mask and 2 != 0) null else autoCorrect,
        keyboardType = if (mask and 4 != 0) KeyboardType.Text else keyboardType,
        imeAction = if (mask and 8 != 0) ImeAction.Default else imeAction,
    )
}
