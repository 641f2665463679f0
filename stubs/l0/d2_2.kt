// Bridge: l0.d2_2.a is the obfuscated name of the Compose runtime's updateChangedFlags (RecomposeScopeImplKt) in the
// decompiled code's restart lambdas.
package l0

import androidx.compose.runtime.updateChangedFlags

object d2_2 {
    @JvmStatic
    @JvmName("a")
    fun a(flags: Int): Int = updateChangedFlags(flags)
}
