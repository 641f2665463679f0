// Bridge: j0.h_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set in the
// decompiled code. The orders screen's empty state shows it when there are no orders; it is taken as Icons.Rounded.ShoppingCart.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

object h_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Rounded.ShoppingCart
}
