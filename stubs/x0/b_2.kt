// Bridge: x0.b_2 is the obfuscated name of Compose UI's Alignment in the decompiled code's inlined
// Column and Row: a is its Companion, whose i is Alignment.Start (a Column's default horizontal
// alignment) and j Alignment.Top (a Row's default vertical alignment); g is Alignment.CenterVertically
// (the entities' rows), of the Vertical type c_2.
package x0

import androidx.compose.ui.Alignment

class b_2 private constructor() {
    interface c_2 : Alignment.Vertical

    private class Vertical(alignment: Alignment.Vertical) : c_2, Alignment.Vertical by alignment

    class a_2 internal constructor() {
        fun i(): Alignment.Horizontal = Alignment.Start

        fun j(): Alignment.Vertical = Alignment.Top

        fun g(): c_2 = Vertical(Alignment.CenterVertically)
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
