// Bridge: j0.h1_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set in the
// decompiled code. The orders screen shows it for an order whose status is unknown; it is taken as Icons.AutoMirrored.Rounded.HelpOutline.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.HelpOutline
import androidx.compose.ui.graphics.vector.ImageVector

object h1_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.AutoMirrored.Rounded.HelpOutline
}
