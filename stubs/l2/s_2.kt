// Bridge: l2.s_2 is the obfuscated name of Compose UI's TextUnit in the decompiled code; b is its
// Companion, whose a is TextUnit.Unspecified (a text size left to the style), which Java sees as its
// packed long.
package l2

import androidx.compose.ui.unit.TextUnit

object s_2 {
    @JvmField
    val b = Companion()

    class Companion internal constructor() {
        @JvmName("a")
        fun a(): TextUnit = TextUnit.Unspecified
    }
}
