// Bridge: l0.p3_2 is the obfuscated name of the Compose runtime's Updater value class in the decompiled code's inlined
// layouts: a is Updater(composer) (the value class holds the composer itself) and b is Updater.set(value, block).
package l0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object p3_2 {
    @JvmStatic
    @JvmName("a")
    fun a(composer: Composer): Composer = composer

    @JvmStatic
    @JvmName("b")
    fun <T, V> b(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}
