// Bridge: j0.h3_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set (receiver
// g0.a_2.c_2.a). Its callers are the data screen's empty view (DataScreenKt.AllData) and the ceilings list's
// reverse-order toggle; the name alone does not say which icon it is: it is taken as Icons.Rounded.Inbox.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Inbox
import androidx.compose.ui.graphics.vector.ImageVector

object h3_2 {
    @JvmStatic
    fun a(receiver: Icons.Rounded): ImageVector = Icons.Rounded.Inbox
}
