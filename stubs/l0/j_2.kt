// Bridge: l0.j_2 is the obfuscated name of the Compose runtime's ComposablesKt in the decompiled code: a is
// currentCompositeKeyHash (the inlined getter takes the composer) and c is invalidApplier.
package l0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier

object j_2 {
    @JvmStatic
    @JvmName("a")
    fun a(composer: Composer, changed: Int): Int = composer.compoundKeyHash

    @JvmStatic
    @JvmName("c")
    fun c() = invalidApplier()
}
