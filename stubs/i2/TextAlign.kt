// Bridge: i2.TextAlign is the decompiled code's name for Compose UI's TextAlign value class, as i2.j_2 is
// elsewhere: b.f() is TextAlign.Start, b.a() TextAlign.Center, and g(value) its box, which Java can't name.
package i2

import androidx.compose.ui.text.style.TextAlign as RealTextAlign

object TextAlign {
    class Companion internal constructor() {
        @JvmName("f")
        fun f(): RealTextAlign = RealTextAlign.Start

        @JvmName("a")
        fun a(): RealTextAlign = RealTextAlign.Center
    }

    @JvmField
    val b = Companion()

    @JvmStatic
    @JvmName("g")
    fun g(value: RealTextAlign): RealTextAlign? = value
}
