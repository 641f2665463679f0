// Bridge: u.l0_2.a is the obfuscated name of Compose foundation's Spacer(modifier) in the decompiled
// code (the entities' grid cell pushes its menu button to the end with a weighted one); it hands on.
package u;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class l0_2 {
    private l0_2() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
