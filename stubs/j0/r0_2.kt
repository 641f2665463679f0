// Bridge: j0.r0_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set in the
// decompiled code (kept between Favorite and Home). HistoryScreenKt shows it over the text of an empty call
// history; it is taken as Icons.Rounded.History.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.History
import androidx.compose.ui.graphics.vector.ImageVector

object r0_2 {
    @JvmStatic
    fun a(receiver: Icons.Rounded): ImageVector = Icons.Rounded.History
}
