// Bridge: j0.f0_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set
// (receiver g0.a_2.c_2.a). Its callers draw it on the "build ceiling" button and on the photo
// card's "open drawing" action; it is taken as Icons.Rounded.Edit.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.ui.graphics.vector.ImageVector

object f0_2 {
    @JvmStatic
    fun a(receiver: Icons.Rounded): ImageVector = Icons.Rounded.Edit
}
