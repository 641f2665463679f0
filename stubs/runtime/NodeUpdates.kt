// Bridge: runtime.NodeUpdates is the decompiled code's name for the Compose runtime's Updater value class in
// the inlined layouts: of(composer) is its constructor-impl (the updater holds the composer itself) and
// set(composer, value, block) its set-impl, which hands on to Updater.set.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object NodeUpdates {
    @JvmStatic
    fun of(composer: Composer): Composer = composer

    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}
