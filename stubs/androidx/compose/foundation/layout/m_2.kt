// Bridge: androidx.compose.foundation.layout.m_2 is the obfuscated name of SizeKt in the decompiled
// code (the letters follow the order of the member names): d, f, h are fillMaxHeight, fillMaxSize
// and fillMaxWidth with a mask for a defaulted fraction, i is Modifier.height and r Modifier.size.
// Each hands on to Compose foundation's own function.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object m_2 {
    @JvmStatic
    @JvmName("d")
    fun d(modifier: Modifier, fraction: Float, defaults: Int, marker: Any?): Modifier =
        modifier.fillMaxHeight(if (defaults and 1 != 0) 1f else fraction)

    @JvmStatic
    @JvmName("f")
    fun f(modifier: Modifier, fraction: Float, defaults: Int, marker: Any?): Modifier =
        modifier.fillMaxSize(if (defaults and 1 != 0) 1f else fraction)

    @JvmStatic
    @JvmName("h")
    fun h(modifier: Modifier, fraction: Float, defaults: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (defaults and 1 != 0) 1f else fraction)

    @JvmStatic
    @JvmName("i")
    fun i(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic
    @JvmName("r")
    fun r(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic
    @JvmName("v") // Modifier.width
    fun v(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
}
