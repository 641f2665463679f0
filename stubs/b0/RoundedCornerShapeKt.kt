// Bridge: b0.RoundedCornerShapeKt is the obfuscated name of Compose foundation's
// androidx.compose.foundation.shape.RoundedCornerShapeKt in the decompiled code; c is
// RoundedCornerShape(size: Dp), the same corner size on all four corners.
package b0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedCornerShapeKt {
    @JvmStatic
    @JvmName("c")
    fun c(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
}
