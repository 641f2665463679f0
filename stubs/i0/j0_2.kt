// Bridge: i0.j0_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. The profile screen draws it beside the number field; it is taken as Icons.Filled.Phone.
package i0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.ui.graphics.vector.ImageVector

object j0_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Filled.Phone
}
