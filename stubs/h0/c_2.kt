// Bridge: h0.c_2.a(receiver) is the obfuscated getter of one icon of material-icons' filled set in the
// decompiled code. The search screen draws it on the app bar's clear button (shown while the search can be
// cleared); it is taken as Icons.Filled.Clear.
package h0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.Filled.Clear
}
