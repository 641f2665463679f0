// Bridge: i0.f0_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set (receiver
// Icons.Filled). Its caller draws it before the money widget's title; it is taken as Icons.Filled.List.
package i0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.ui.graphics.vector.ImageVector

object f0_2 {
    @JvmStatic
    fun a(receiver: Icons.Filled): ImageVector = Icons.Filled.List
}
