// Bridge: i0.d0_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. The profile screen draws it beside the account's email and the profile's mail; it is taken as Icons.Filled.MailOutline.
package i0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.ui.graphics.vector.ImageVector

object d0_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Filled.MailOutline
}
