// Bridge: c2.n_2.b is the obfuscated name of Compose UI's FontFamily(vararg fonts) for one font in the
// decompiled code; it hands on to androidx.compose.ui.text.font.FontFamily.
package c2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object n_2 {
    @JvmStatic
    @JvmName("b")
    fun b(font: Font): FontFamily = FontFamily(font)
}
