// Bridge: l0.d2_2.a is the obfuscated name of the Compose runtime's updateChangedFlags (RecomposeScopeImplKt, published
// for compiled composables, so Java reaches it) in the decompiled code's restart lambdas.
package l0;

public final class d2_2 {
    private d2_2() {
    }

    public static int a(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
