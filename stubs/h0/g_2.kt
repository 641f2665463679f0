// Bridge: h0.g_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. The profile screen's type field shows it while its menu is closed (h0.h_2 while open); it is taken as Icons.Filled.KeyboardArrowDown.
package h0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Filled.KeyboardArrowDown
}
