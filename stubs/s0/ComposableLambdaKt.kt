// Bridge: s0.ComposableLambdaKt is the decompiled code's name for the Compose runtime's ComposableLambdaKt: c is
// composableLambdaInstance(key, tracked, block), returned as the caller's function type (the lambda singletons
// hold it as Function2<Composer, Integer, Unit>).
package s0

import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("c")
    fun <F> c(key: Int, tracked: Boolean, block: Any): F = composableLambdaInstance(key, tracked, block) as F
}
