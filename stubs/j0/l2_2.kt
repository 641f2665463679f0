// Bridge: j0.l2_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set in the
// decompiled code. The "more" screen's top bar draws it as its settings icon (MoreScreenLambda1); it is taken as
// Icons.Rounded.Settings.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.ui.graphics.vector.ImageVector

object l2_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Rounded.Settings
}
