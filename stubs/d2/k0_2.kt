// Bridge: d2.k0_2 is the obfuscated name of Compose UI's TextFieldValue in the decompiled code; the
// constructor the decompiled callers use, TextFieldValue(text, selection, composition) with a mask of
// the arguments left at their defaults, takes a TextRange (an inline class: Java sees its Long), so
// Java cannot name it: a(...) hands on to it (bit 4 of the mask leaves composition at null).
package d2

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object k0_2 {
    @JvmStatic
    @JvmName("a")
    fun a(text: String, selection: TextRange, composition: TextRange?, mask: Int, marker: Any?): TextFieldValue =
        TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else selection, if (mask and 4 != 0) null else composition)
}
