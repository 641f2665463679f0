// Bridge: j0.z_2.a(receiver) is the obfuscated getter of one icon of material-icons (receiver
// g0.a_2.c_2.a, the rounded set). Its caller draws it before the measurement's corners (angles) field;
// it is taken as Icons.Rounded.ChangeHistory (a triangle: a drawn corner).
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChangeHistory
import androidx.compose.ui.graphics.vector.ImageVector

object z_2 {
    @JvmStatic
    fun a(receiver: Icons.Rounded): ImageVector = Icons.Rounded.ChangeHistory
}
