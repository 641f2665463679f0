// Bridge: l2.TextUnitKt.d is the obfuscated name of Compose UI's Int.sp (androidx.compose.ui.unit.TextUnitKt)
// in the decompiled code.
package l2

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TextUnitKt {
    @JvmStatic
    @JvmName("d")
    fun d(value: Int): TextUnit = value.sp
}
