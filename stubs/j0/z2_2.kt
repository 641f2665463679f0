// Bridge: j0.z2_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set in the
// decompiled code. The orders screen shows it for an order of status 1 (waiting; the paid or neutral colour); it is taken as Icons.Rounded.HourglassEmpty.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.HourglassEmpty
import androidx.compose.ui.graphics.vector.ImageVector

object z2_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Rounded.HourglassEmpty
}
