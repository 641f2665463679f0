// Bridge: l0.j_2 is the obfuscated name of the Compose runtime's ComposablesKt in the decompiled code's inlined layouts:
// a is currentCompositeKeyHash (the inlined getter reads the composer's compound key hash) and c is invalidApplier.
package l0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;

public final class j_2 {
    private j_2() {
    }

    public static int a(Composer composer, int changed) {
        return composer.getCompoundKeyHash();
    }

    public static void c() {
        ComposablesKt.invalidApplier();
    }
}
