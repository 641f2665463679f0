// Bridge: x1.h0_2.a is the obfuscated name of Compose UI's TextRange(index) (a collapsed range) in the
// decompiled code; Java sees the TextRange as its Long.
package x1

import androidx.compose.ui.text.TextRange

object h0_2 {
    @JvmStatic
    @JvmName("a")
    fun a(index: Int): TextRange = TextRange(index)
}
