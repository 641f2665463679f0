// Bridge: j0.c3_2.a(receiver) is the obfuscated getter of one icon of material-icons (receiver
// g0.a_2.c_2.a, the rounded set). Its caller draws it before the measurement's name field; it is taken
// as Icons.Rounded.Title (a text title).
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Title
import androidx.compose.ui.graphics.vector.ImageVector

object c3_2 {
    @JvmStatic
    fun a(receiver: Icons.Rounded): ImageVector = Icons.Rounded.Title
}
