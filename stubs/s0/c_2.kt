// Bridge: s0.c_2 is the obfuscated name of the Compose runtime's ComposableLambdaKt in the decompiled code: b is
// composableLambda(composer, key, tracked, block) and c composableLambdaInstance(key, tracked, block).
package s0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object c_2 {
    @JvmStatic
    @JvmName("b")
    fun b(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
        composableLambda(composer, key, tracked, block)

    @JvmStatic
    @JvmName("c")
    fun c(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
}
