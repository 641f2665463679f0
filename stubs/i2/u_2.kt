// Bridge: i2.u_2 is the obfuscated name of Compose UI's TextOverflow in the decompiled code; u_2.a.b()
// is TextOverflow.Ellipsis (the companion's getters in name order: Clip, Ellipsis, Visible), which
// Java cannot name (an inline class; Java sees its Int).
package i2

import androidx.compose.ui.text.style.TextOverflow

object u_2 {
    class Companion internal constructor() {
        @JvmName("b")
        fun b(): TextOverflow = TextOverflow.Ellipsis
    }

    @JvmField
    val a = Companion()
}
