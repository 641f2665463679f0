// Bridge: c1.n1_2.c is the obfuscated name of androidx.compose.ui.graphics.Color(Long) (an ARGB
// value) in the decompiled code; it hands on to the real function.
package c1

import androidx.compose.ui.graphics.Color

object n1_2 {
    @JvmStatic
    @JvmName("c")
    fun c(argb: Long): Color = Color(argb)
}
