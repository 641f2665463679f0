// Bridge: j0.u0_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set in the
// decompiled code. The orders screen shows it for an order of status 2 (done, in the success colour); it is taken as Icons.Rounded.CheckCircle.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object u0_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Rounded.CheckCircle
}
