// Bridge: i0.p_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. The profile screen draws it beside the company field (the served icon sets hold no business icon); it is taken as Icons.Filled.Build.
package i0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.ui.graphics.vector.ImageVector

object p_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Filled.Build
}
