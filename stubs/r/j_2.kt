// Bridge: r.j_2.a is the obfuscated name of Compose foundation's BorderStroke(width: Dp, color: Color)
// in the decompiled code, which Java cannot name (mangled).
package r

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object j_2 {
    @JvmStatic
    @JvmName("a")
    fun a(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)
}
