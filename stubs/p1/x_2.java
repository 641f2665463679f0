// Bridge: p1.x_2.a is the obfuscated name of Compose UI's modifierMaterializerOf(modifier) (LayoutKt, published for
// inlined layouts, so Java reaches it) in the decompiled code's inlined layouts: the content that materializes the
// modifier on the new node.
package p1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class x_2 {
    private x_2() {
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> a(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
