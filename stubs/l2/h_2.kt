// Bridge: l2.h_2.k is the obfuscated name of the Dp(Float) constructor (androidx.compose.ui.unit.Dp)
// in the decompiled code; Java sees a Dp as its float value.
package l2

import androidx.compose.ui.unit.Dp

object h_2 {
    @JvmStatic
    @JvmName("k")
    fun k(value: Float): Dp = Dp(value)
}
