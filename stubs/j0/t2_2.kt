// Bridge: j0.t2_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set in the
// decompiled code. The entities' rows without an icon of their own draw it; it is taken as
// Icons.Rounded.List, the rounded form of the filled j0.a3_2 the other entity rows draw.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.List
import androidx.compose.ui.graphics.vector.ImageVector

object t2_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Rounded.List
}
