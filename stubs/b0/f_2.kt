// Bridge: b0.f_2 is the obfuscated name of Compose foundation's RoundedCornerShape in the decompiled
// code; it is the Shape of the library's own rounded shape (made by b0.g_2.c), equal when that is.
package b0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class f_2 internal constructor(val shape: RoundedCornerShape) : Shape by shape {
    override fun equals(other: Any?) = other is f_2 && other.shape == shape
    override fun hashCode() = shape.hashCode()
    override fun toString() = shape.toString()
}
