// Bridge: runtime.Updater is the decompiled code's name for the Compose runtime's Updater value class
// (androidx.compose.runtime.Updater). Java can't name its members (constructor-impl, set-impl), so
// constructorImpl/of and setImpl/set hand on to them.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as RealUpdater

object Updater {
    /** Updater(composer): the value class holds the composer itself. */
    @JvmStatic
    fun constructorImpl(composer: Composer): Composer = composer

    /** The same as constructorImpl under the other decompiled name. */
    @JvmStatic
    fun of(composer: Composer): Composer = composer

    /** Updater.set: applies block to the node when inserting or when value differs from the remembered one. */
    @JvmStatic
    fun <T, V> setImpl(composer: Composer, value: V, block: T.(V) -> Unit) = RealUpdater<T>(composer).set(value, block)

    /** The same as setImpl under the other decompiled name. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = RealUpdater<T>(composer).set(value, block)
}
