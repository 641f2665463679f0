// Bridge: h0.k_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. The orders screen draws it on its app bar's action button, which the hub wires to the list's refresh; it is taken as Icons.Filled.Refresh.
package h0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object k_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Filled.Refresh
}
