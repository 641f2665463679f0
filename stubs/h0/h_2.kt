// Bridge: h0.h_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. The profile screen's type field shows it while its menu is open (h0.g_2 while closed); it is taken as Icons.Filled.KeyboardArrowUp.
package h0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

object h_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Filled.KeyboardArrowUp
}
