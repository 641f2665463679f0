// Bridge: h0.b_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. Its callers draw it in floating buttons that add an item (the orders screen's button opens a new order); it is taken as Icons.Filled.Add.
package h0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Filled.Add
}
