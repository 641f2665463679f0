// Bridge: d2.v_2 is the obfuscated name of Compose UI's KeyboardType in the decompiled code; v_2.a.d()
// is KeyboardType.Number and v_2.a.h() KeyboardType.Text (the companion's getters in name order: Ascii,
// Decimal, Email, Number, NumberPassword, Password, Phone, Text, Uri), which Java cannot name (an
// inline class; Java sees its Int).
package d2

import androidx.compose.ui.text.input.KeyboardType

object v_2 {
    class Companion internal constructor() {
        @JvmName("c")
        fun c(): KeyboardType = KeyboardType.Email

        @JvmName("d")
        fun d(): KeyboardType = KeyboardType.Number

        @JvmName("g")
        fun g(): KeyboardType = KeyboardType.Phone

        @JvmName("h")
        fun h(): KeyboardType = KeyboardType.Text
    }

    @JvmField
    val a = Companion()
}
