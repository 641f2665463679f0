// Bridge: androidx.compose.foundation.layout.m_2 is the obfuscated name of SizeKt in the decompiled
// code (the letters follow the order of the member names): d, f, h are fillMaxHeight, fillMaxSize
// and fillMaxWidth with a mask for a defaulted fraction, i is Modifier.height and r Modifier.size.
// Each hands on to Compose foundation's own function.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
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

    @JvmStatic
    @JvmName("b") // Modifier.defaultMinSize(minWidth, minHeight); bits 1 and 2 leave them unspecified
    fun b(modifier: Modifier, minWidth: Dp, minHeight: Dp, defaults: Int, marker: Any?): Modifier =
        modifier.defaultMinSize(
            if (defaults and 1 != 0) Dp.Unspecified else minWidth, if (defaults and 2 != 0) Dp.Unspecified else minHeight,
        )

    @JvmStatic
    @JvmName("k") // Modifier.heightIn(min, max); bits 1 and 2 leave them unspecified
    fun k(modifier: Modifier, min: Dp, max: Dp, defaults: Int, marker: Any?): Modifier =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min, if (defaults and 2 != 0) Dp.Unspecified else max)

    @JvmStatic
    @JvmName("z") // Modifier.wrapContentHeight(align, unbounded); bit 1 aligns to the centre, bit 2 keeps it bounded
    fun z(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, defaults: Int, marker: Any?): Modifier =
        modifier.wrapContentHeight(
            if (defaults and 1 != 0 || align == null) Alignment.CenterVertically else align,
            if (defaults and 2 != 0) false else unbounded,
        )
}
