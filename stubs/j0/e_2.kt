// Bridge: j0.e_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set (receiver
// g0.a_2.c_2.a). Its caller is the money widget's edit button (MoneyWidgetKt's first icon lambda); it is
// taken as Icons.Rounded.Edit.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.ui.graphics.vector.ImageVector

object e_2 {
    @JvmStatic
    fun a(receiver: Icons.Rounded): ImageVector = Icons.Rounded.Edit
}
