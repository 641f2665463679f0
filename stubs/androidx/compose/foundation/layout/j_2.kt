// Bridge: androidx.compose.foundation.layout.j_2 is the obfuscated name of PaddingKt in the
// decompiled code (the letters follow the order of the member names): e is PaddingValues(start,
// top, end, bottom) and k, l, m are Modifier.padding(horizontal, vertical) and
// Modifier.padding(start, top, end, bottom); a mask marks the arguments left at their default 0.dp.
// Each hands on to Compose foundation's own function.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object j_2 {
    private fun pick(value: Dp, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) Dp(0f) else value

    @JvmStatic
    @JvmName("e")
    fun e(start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int, marker: Any?): PaddingValues =
        PaddingValues(pick(start, defaults, 1), pick(top, defaults, 2), pick(end, defaults, 4), pick(bottom, defaults, 8))

    /** i: Modifier.padding(all), the same space on every side (the UI builder's content column pads 16 dp). */
    @JvmStatic
    @JvmName("i")
    fun i(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic
    @JvmName("k")
    fun k(modifier: Modifier, horizontal: Dp, vertical: Dp, defaults: Int, marker: Any?): Modifier =
        modifier.padding(horizontal = pick(horizontal, defaults, 1), vertical = pick(vertical, defaults, 2))

    @JvmStatic
    @JvmName("l")
    fun l(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
        modifier.padding(start = start, top = top, end = end, bottom = bottom)

    @JvmStatic
    @JvmName("m")
    fun m(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int, marker: Any?): Modifier =
        l(modifier, pick(start, defaults, 1), pick(top, defaults, 2), pick(end, defaults, 4), pick(bottom, defaults, 8))
}
