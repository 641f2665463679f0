// Bridge: j0.f3_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set in the
// decompiled code. The orders screen shows it for a paid order of status 3 (cancelled after payment, in the alert colour); it is taken as Icons.Rounded.MoneyOff.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoneyOff
import androidx.compose.ui.graphics.vector.ImageVector

object f3_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Rounded.MoneyOff
}
