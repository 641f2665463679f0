// Bridge: r.BorderKt is the obfuscated name of Compose foundation's androidx.compose.foundation.BorderKt
// in the decompiled code; f is Modifier.border(width: Dp, color: Color, shape: Shape).
package r

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object BorderKt {
    @JvmStatic
    @JvmName("f")
    fun f(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)
}
