// Bridge: h0.a_2 is the obfuscated name of the first kept auto-mirrored filled icon (ArrowBackKt of
// material-icons) in the decompiled code; a(receiver) is its getter and hands on to
// Icons.AutoMirrored.Filled.ArrowBack. The decompiled caller names the receiver Icons.Filled.
package h0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
