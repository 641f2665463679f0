// Bridge: graphics.Colors.getColor() is the decompiled code's name for the packed value of a boxed
// Compose Color (androidx.compose.ui.graphics.Color, an inline class over a Long), which Java can't
// unbox; value hands the packed colour on as the Long Java passes colours as.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    @JvmStatic
    @JvmName("value")
    fun value(color: Color?): Long = color!!.value.toLong()
}
