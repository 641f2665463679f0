// Bridge: j0.c3_2.a(receiver) is the obfuscated getter of one icon of material-icons (receiver
// g0.a_2.c_2.a, the filled set). Its caller draws it before the measurement's name field; it is taken
// as Icons.Filled.Title (a text title).
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Title
import androidx.compose.ui.graphics.vector.ImageVector

object c3_2 {
    @JvmStatic
    fun a(receiver: Icons.Filled): ImageVector = Icons.Filled.Title
}
