// Bridge: c2.b0_2 is the obfuscated name of Compose UI's FontWeight in the decompiled code; b0_2.b is its
// Companion, whose d() is FontWeight.Medium (the getters of the weights the build kept, in name order:
// Black, Bold, Light, Medium, Normal, SemiBold).
package c2

import androidx.compose.ui.text.font.FontWeight

object b0_2 {
    class Companion internal constructor() {
        @JvmName("d")
        fun d(): FontWeight = FontWeight.Medium
    }

    @JvmField
    val b = Companion()
}
