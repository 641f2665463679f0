// Bridge: l2.Dp.k is the obfuscated name of the Dp(Float) constructor (androidx.compose.ui.unit.Dp)
// in the decompiled code; Java sees a Dp as its float value.
package l2

import androidx.compose.ui.unit.Dp as RealDp

object Dp {
    @JvmStatic
    @JvmName("k")
    fun k(value: Float): RealDp = RealDp(value)
}
