// Bridge: h0.c_2.a(receiver) is the obfuscated getter of one icon of material-icons' auto-mirrored filled set in the
// decompiled code. Its callers draw it as a top bar's navigation icon that closes the screen (the UI builder's
// IconButton finishes the activity; the notifications screen's bar calls its onBack); it is taken as
// Icons.AutoMirrored.Filled.ArrowBack.
package h0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
