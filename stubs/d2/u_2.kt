// Bridge: d2.u_2 is the obfuscated name of Compose UI's KeyboardCapitalization in the decompiled code;
// u_2.a.c() is KeyboardCapitalization.Sentences and u_2.a.d() KeyboardCapitalization.Words (the
// companion's getters in name order: Characters, None, Sentences, Words), which Java cannot name (an
// inline class; Java sees its Int).
package d2

import androidx.compose.ui.text.input.KeyboardCapitalization

object u_2 {
    class Companion internal constructor() {
        @JvmName("c")
        fun c(): KeyboardCapitalization = KeyboardCapitalization.Sentences

        @JvmName("d")
        fun d(): KeyboardCapitalization = KeyboardCapitalization.Words
    }

    @JvmField
    val a = Companion()
}
