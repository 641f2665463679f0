// Bridge: p1.x_2.a is the obfuscated name of Compose UI's modifierMaterializerOf(modifier) (LayoutKt) in the decompiled
// code's inlined layouts: the content that materializes the modifier on the new node.
package p1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode

object x_2 {
    @JvmStatic
    @JvmName("a")
    fun a(modifier: Modifier): @Composable SkippableUpdater<ComposeUiNode>.() -> Unit = materializerOf(modifier)
}
