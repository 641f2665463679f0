// Bridge: i0.g_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. The profile screen draws it beside the type-of-profile field; it is taken as Icons.Filled.AccountCircle.
package i0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Filled.AccountCircle
}
