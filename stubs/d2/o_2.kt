// Bridge: d2.o_2 is the obfuscated name of Compose UI's ImeAction in the decompiled code; o_2.b.d() is
// ImeAction.Next (the companion's getters in name order: Default, Done, Go, Next, None, Previous,
// Search, Send), which Java cannot name (an inline class; Java sees its Int).
package d2

import androidx.compose.ui.text.input.ImeAction

object o_2 {
    class Companion internal constructor() {
        @JvmName("d")
        fun d(): ImeAction = ImeAction.Next
    }

    @JvmField
    val b = Companion()
}
