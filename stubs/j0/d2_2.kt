// Bridge: j0.d2_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set (receiver
// g0.a_2.c_2.a). Its caller is the money widget's delete button (MoneyWidgetKt's second icon lambda); it
// is taken as Icons.Rounded.Delete.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object d2_2 {
    @JvmStatic
    fun a(receiver: Icons.Rounded): ImageVector = Icons.Rounded.Delete
}
