// Bridge: u.h0_2.a is the obfuscated name of Compose foundation's RowScope.weight(weight, fill) with a
// mask of the arguments left at their defaults in the decompiled code (bit 2 leaves fill at true),
// which Java cannot name (a default-arguments method).
package u

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object h0_2 {
    @JvmStatic
    @JvmName("a")
    fun a(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
        with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }
}
