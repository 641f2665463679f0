// Bridge: androidx.compose.foundation.t_2 is the obfuscated name of Compose foundation's ScrollKt in the
// decompiled code: c is rememberScrollState(initial) and f Modifier.verticalScroll(state, enabled,
// flingBehavior, reverseScrolling) with a mask of the arguments left at their defaults (bit 2 enabled =
// true, bit 4 flingBehavior = null, bit 8 reverseScrolling = false), which Java cannot name (a
// default-arguments method). Each hands on to Compose foundation's own function.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object t_2 {
    @Composable
    @JvmStatic
    @JvmName("c")
    fun c(initial: Int = 0): ScrollState = rememberScrollState(initial)

    @JvmStatic
    @JvmName("f")
    fun f(
        modifier: Modifier, state: ScrollState, enabled: Boolean, flingBehavior: FlingBehavior?, reverseScrolling: Boolean,
        mask: Int, marker: Any?,
    ): Modifier = modifier.verticalScroll(
        state,
        if (mask and 2 != 0) true else enabled,
        if (mask and 4 != 0) null else flingBehavior,
        if (mask and 8 != 0) false else reverseScrolling,
    )
}
