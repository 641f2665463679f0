// Bridge: i2.TextOverflow is the decompiled code's name for Compose UI's TextOverflow value class, as i2.u_2
// is elsewhere: a.b() is TextOverflow.Ellipsis, which Java can't name.
package i2

import androidx.compose.ui.text.style.TextOverflow as RealTextOverflow

object TextOverflow {
    class Companion internal constructor() {
        @JvmName("b")
        fun b(): RealTextOverflow = RealTextOverflow.Ellipsis
    }

    @JvmField
    val a = Companion()
}
