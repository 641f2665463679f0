// Bridge: j0.v2_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. The manufacturer row (ceilings/ManufacturerRowContent2) shows it, tinted, before its second
// label; which icon it is can't be read from the code: it is taken as Icons.Filled.Star (a pick).
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object v2_2 {
    @JvmStatic
    fun a(receiver: Icons.Filled): ImageVector = Icons.Filled.Star
}
