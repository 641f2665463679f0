// Bridge: f0.g1_2 is the obfuscated name of Compose Material's FabPosition in the decompiled code;
// g1_2.b.b() is FabPosition.End (the companion's getters in name order: Center, End), which Java
// cannot name (an inline class; Java sees its Int).
package f0

import androidx.compose.material.FabPosition

object g1_2 {
    class Companion internal constructor() {
        @JvmName("b")
        fun b(): FabPosition = FabPosition.End

        /** FabPosition.Center */
        @JvmName("a")
        fun a(): FabPosition = FabPosition.Center
    }

    @JvmField
    val b = Companion()
}
