// Bridge: u.g0_2.a is the obfuscated name of Compose foundation's rowMeasurePolicy(horizontalArrangement,
// verticalAlignment) (RowKt, published for the inlined Row, so Java reaches it) in the decompiled code;
// the policy comes back as p1.i0_2.
package u;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import p1.i0_2;

public final class g0_2 {
    private g0_2() {
    }

    public static i0_2 a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return i0_2.of(RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed));
    }
}
