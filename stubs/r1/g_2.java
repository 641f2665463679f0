// Bridge: r1.g_2 is the obfuscated name of Compose UI's ComposeUiNode (published for inlined layouts, so Java reaches
// it) in the decompiled code's inlined layouts; n is its Companion, whose getters keep the obfuscated names a
// (Constructor), b (SetCompositeKeyHash), c (SetMeasurePolicy), d (SetModifier) and e (SetResolvedCompositionLocals),
// each handing on to the real Companion's.
package r1;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    public static final a_2 n = new a_2();

    private g_2() {
    }

    public static final class a_2 {
        a_2() {
        }

        public Function0<ComposeUiNode> a() {
            return ComposeUiNode.Companion.getConstructor();
        }

        public Function2<ComposeUiNode, Integer, Unit> b() {
            return ComposeUiNode.Companion.getSetCompositeKeyHash();
        }

        public Function2<ComposeUiNode, MeasurePolicy, Unit> c() {
            return ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        public Function2<ComposeUiNode, Modifier, Unit> d() {
            return ComposeUiNode.Companion.getSetModifier();
        }

        public Function2<ComposeUiNode, CompositionLocalMap, Unit> e() {
            return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        }
    }
}
