// Bridge: runtime.SkippableUpdater is the decompiled code's name for the Compose runtime's
// SkippableUpdater value class (androidx.compose.runtime.SkippableUpdater). Java can't name its
// members (constructor-impl, box-impl), so of and box hand on to them; the
// boxed value is what a layout's modifier materializer takes.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater as RealSkippableUpdater

object SkippableUpdater {
    @JvmStatic
    fun of(composer: Composer): Composer = composer

    /** The boxed SkippableUpdater for the given composer (returned as the caller's type parameter, so Kotlin keeps the box). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <B> box(composer: Composer): B = RealSkippableUpdater<Any>(composer) as B
}
