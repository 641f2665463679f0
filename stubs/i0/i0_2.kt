// Bridge: i0.i0_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. The profile screen draws it beside the name field; it is taken as Icons.Filled.Person.
package i0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

object i0_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Filled.Person
}
