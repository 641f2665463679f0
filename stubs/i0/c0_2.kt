// Bridge: i0.c0_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. The profile screen draws it beside the address fields; it is taken as Icons.Filled.LocationOn.
package i0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.ui.graphics.vector.ImageVector

object c0_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Filled.LocationOn
}
