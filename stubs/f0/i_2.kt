// Bridge: f0.i_2 is the obfuscated name of Compose Material's AppBarDefaults in the decompiled code;
// i_2.a.c() is AppBarDefaults.TopAppBarElevation (the getters in name order: BottomAppBarElevation,
// ContentPadding, TopAppBarElevation), which Java cannot name (mangled).
package f0

import androidx.compose.material.AppBarDefaults
import androidx.compose.ui.unit.Dp

object i_2 {
    class Defaults internal constructor() {
        @JvmName("c")
        fun c(): Dp = AppBarDefaults.TopAppBarElevation
    }

    @JvmField
    val a = Defaults()
}
