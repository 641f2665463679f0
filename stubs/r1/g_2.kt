// Bridge: r1.g_2 is the obfuscated name of Compose UI's ComposeUiNode in the decompiled code's inlined layouts; n is its
// Companion, whose getters keep the obfuscated names a (Constructor), b (SetCompositeKeyHash), c (SetMeasurePolicy),
// d (SetModifier) and e (SetResolvedCompositionLocals), each handing on to the real Companion's.
package r1

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object g_2 {
    @JvmField
    val n = a_2()

    class a_2 internal constructor() {
        @JvmName("a") fun a(): () -> ComposeUiNode = ComposeUiNode.Constructor
        @JvmName("b") fun b(): ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
        @JvmName("c") fun c(): ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
        @JvmName("d") fun d(): ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
        @JvmName("e") fun e(): ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    }
}
