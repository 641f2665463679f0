// Bridge: b0.g_2.e is the obfuscated name of Compose foundation's RoundedCornerShape(topStart, topEnd,
// bottomEnd, bottomStart: Dp)$default in the decompiled code; bit i of mask leaves corner i+1 at 0.dp.
package b0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object g_2 {
    @JvmStatic
    @JvmName("e")
    fun e(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp, mask: Int, marker: Any?): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart,
            if (mask and 2 != 0) 0.dp else topEnd,
            if (mask and 4 != 0) 0.dp else bottomEnd,
            if (mask and 8 != 0) 0.dp else bottomStart,
        )
}
