// Bridge: u.h_2.a is the obfuscated name of Compose foundation's columnMeasurePolicy(verticalArrangement,
// horizontalAlignment) (ColumnKt, published for the inlined Column, so Java reaches it) in the decompiled
// code; the policy comes back as p1.i0_2.
package u;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import p1.i0_2;

public final class h_2 {
    private h_2() {
    }

    public static i0_2 a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return i0_2.of(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }
}
