// Bridge: j0.b1_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. The manufacturer row (ceilings/ManufacturerRowContent2) shows it before its first label;
// which icon it is can't be read from the code: it is taken as Icons.Filled.CheckCircle (a pick).
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object b1_2 {
    @JvmStatic
    fun a(receiver: Icons.Filled): ImageVector = Icons.Filled.CheckCircle
}
