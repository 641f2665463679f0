// Bridge: l0.Updater is the obfuscated name of the Compose runtime's Updater value class in the decompiled
// code: a(composer) is its constructor (the value class holds the composer itself) and b(composer, value,
// block) its set, which Java can't name (constructor-impl, set-impl); they hand on to
// androidx.compose.runtime.Updater.
package l0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as RealUpdater

object Updater {
    @JvmStatic
    @JvmName("a")
    fun a(composer: Composer): Composer = composer

    @JvmStatic
    @JvmName("b")
    fun <T, V> b(composer: Composer, value: V, block: T.(V) -> Unit) = RealUpdater<T>(composer).set(value, block)
}
