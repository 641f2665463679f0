// Bridge: j0.a3_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. The entities' rows without an icon of their own and the empty instance/attribute views
// draw it; it is taken as Icons.Filled.List.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.ui.graphics.vector.ImageVector

object a3_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Filled.List
}
