// Bridge: j0.c1_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set in the
// decompiled code. The profile screen's top bar draws it on the action that saves the profile; it is taken as Icons.Rounded.Check.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.ui.graphics.vector.ImageVector

object c1_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Rounded.Check
}
