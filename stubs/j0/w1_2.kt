// Bridge: j0.w1_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set
// (receiver Icons.Rounded). Its callers draw it on the "add from price" buttons (a price-list line is
// added to the estimate); it is taken as Icons.Rounded.PlaylistAdd, which comes after Phone in the
// set's name order as the obfuscated names do.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlaylistAdd
import androidx.compose.ui.graphics.vector.ImageVector

object w1_2 {
    @JvmStatic
    fun a(receiver: Icons.Rounded): ImageVector = Icons.Rounded.PlaylistAdd
}
