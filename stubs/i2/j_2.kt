// Bridge: i2.j_2 is the obfuscated name of Compose UI's TextAlign in the decompiled code; j_2.b.f() is
// TextAlign.Start (the companion's getters in name order: Center, End, Justify, Left, Right, Start,
// Unspecified) and j_2.g(value) the boxed TextAlign of that value, which Java cannot name (an inline
// class; Java sees its Int).
package i2

import androidx.compose.ui.text.style.TextAlign

object j_2 {
    class Companion internal constructor() {
        @JvmName("f")
        fun f(): TextAlign = TextAlign.Start

        /** TextAlign.Center */
        @JvmName("a")
        fun a(): TextAlign = TextAlign.Center

        /** TextAlign.End */
        @JvmName("b")
        fun b(): TextAlign = TextAlign.End
    }

    @JvmField
    val b = Companion()

    @JvmStatic
    @JvmName("g")
    fun g(value: TextAlign): TextAlign? = value
}
