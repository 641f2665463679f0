// Bridge: u.a_2 is the obfuscated name of Compose foundation's Arrangement in the decompiled code's
// inlined Column and Row: a is the object, l_2 its Vertical and e_2 its HorizontalOrVertical type;
// g is Arrangement.Top (a Column's default) and d Arrangement.SpaceBetween (the order row's email
// and price at either end); b is Arrangement.Center (the entities' grid cell) and f Arrangement.Start
// (a Row's default). Each hands on to the library's own arrangement.
package u

import androidx.compose.foundation.layout.Arrangement

class a_2 private constructor() {
    interface l_2 : Arrangement.Vertical

    interface e_2 : Arrangement.HorizontalOrVertical

    private class Vertical(arrangement: Arrangement.Vertical) : l_2, Arrangement.Vertical by arrangement

    private class HorizontalOrVertical(arrangement: Arrangement.HorizontalOrVertical) : e_2,
        Arrangement.HorizontalOrVertical by arrangement

    private val top: l_2 = Vertical(Arrangement.Top)
    private val spaceBetween: e_2 = HorizontalOrVertical(Arrangement.SpaceBetween)
    private val center: e_2 = HorizontalOrVertical(Arrangement.Center)

    fun g(): l_2 = top
    fun b(): e_2 = center
    fun f(): Arrangement.Horizontal = Arrangement.Start

    fun d(): e_2 = spaceBetween

    /** The templates' card column: taken as Arrangement.Center. */
    fun e(): e_2 = center

    companion object {
        @JvmField
        val a = a_2()
    }
}
