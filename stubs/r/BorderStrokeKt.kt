// Bridge: r.BorderStrokeKt.a is the obfuscated name of Compose foundation's BorderStroke(width, color) in the
// decompiled code, which Java can't name (inline-class parameters); it hands on to
// androidx.compose.foundation.BorderStroke.
package r

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object BorderStrokeKt {
    @JvmStatic
    @JvmName("a")
    fun a(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)
}
