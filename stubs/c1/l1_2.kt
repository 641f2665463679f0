// Bridge: c1.l1_2 is the obfuscated name of androidx.compose.ui.graphics.Color in the decompiled
// code. b is its Companion, whose named colours keep their getters' obfuscated names: the letters
// follow the order of the names of the colours the build kept, and the uses fix them (d the grey
// of hints and tints, i the content colour on badges); r is
// copy(alpha, red, green, blue) with a mask of the
// arguments left at their defaults; j boxes a colour and B unboxes one. Each hands on to the real Color.
package c1

import androidx.compose.ui.graphics.Color

object l1_2 {
    @JvmField
    val b = Companion()

    class Companion internal constructor() {
        @JvmName("d") fun d(): Color = Color.Gray
        @JvmName("i") fun i(): Color = Color.White
    }

    @JvmStatic
    @JvmName("r")
    fun r(color: Color, alpha: Float, red: Float, green: Float, blue: Float, defaults: Int, marker: Any?): Color =
        color.copy(
            alpha = if (defaults and 1 != 0) color.alpha else alpha,
            red = if (defaults and 2 != 0) color.red else red,
            green = if (defaults and 4 != 0) color.green else green,
            blue = if (defaults and 8 != 0) color.blue else blue,
        )

    @JvmStatic
    @JvmName("j")
    fun j(color: Color): Color? = color

    @JvmStatic
    @JvmName("B")
    fun B(color: Any): Long = (color as Color).value.toLong()
}
