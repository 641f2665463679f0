// Bridge: unit.Dp.fromValue is the decompiled code's name for the Dp(Float) constructor
// (androidx.compose.ui.unit.Dp); Java sees a Dp as its float value.
package unit

import androidx.compose.ui.unit.Dp as RealDp

object Dp {
    @JvmStatic
    @JvmName("fromValue")
    fun fromValue(value: Float): RealDp = RealDp(value)
}
