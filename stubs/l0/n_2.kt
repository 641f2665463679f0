// Bridge: l0.n_2 is the obfuscated name of the Compose runtime's ComposerKt in the decompiled code; K, V and U are its
// trace calls (isTraceInProgress, traceEventStart, traceEventEnd), each handing on to the runtime's own.
package l0

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object n_2 {
    @JvmStatic
    @JvmName("K")
    fun K(): Boolean = isTraceInProgress()

    @JvmStatic
    @JvmName("V")
    fun V(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)

    @JvmStatic
    @JvmName("U")
    fun U() = traceEventEnd()
}
