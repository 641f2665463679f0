// Bridge: l0.m2_2 is the obfuscated name of the Compose runtime's SkippableUpdater value class in the
// decompiled code's inlined layouts: b is its constructor-impl (the value class holds the composer
// itself) and a its box-impl, the boxed updater a layout's modifier materializer takes.
package l0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object m2_2 {
    @JvmStatic
    @JvmName("b")
    fun b(composer: Composer): Composer = composer

    @JvmStatic
    @JvmName("a")
    fun a(composer: Composer): Any = SkippableUpdater<Any>(composer)
}
