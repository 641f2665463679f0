// Bridge: x0.b_2 is the obfuscated name of Compose UI's Alignment in the decompiled code's inlined
// Column and Row: a is its Companion, whose i is Alignment.Start (a Column's default horizontal
// alignment) and j Alignment.Top (a Row's default vertical alignment).
package x0

import androidx.compose.ui.Alignment

class b_2 private constructor() {
    class a_2 internal constructor() {
        fun i(): Alignment.Horizontal = Alignment.Start

        fun j(): Alignment.Vertical = Alignment.Top
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
