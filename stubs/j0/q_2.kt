// Bridge: j0.q_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set in the
// decompiled code. The orders screen shows it for an unpaid order of status 3 (cancelled, in the alert colour); it is taken as Icons.Rounded.Cancel.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.ui.graphics.vector.ImageVector

object q_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Rounded.Cancel
}
