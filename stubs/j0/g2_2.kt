// Bridge: j0.g2_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set in the
// decompiled code. The orders screen shows it for an order of status 0 (a new order, in the success colour); it is taken as Icons.Rounded.FiberNew.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FiberNew
import androidx.compose.ui.graphics.vector.ImageVector

object g2_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Rounded.FiberNew
}
