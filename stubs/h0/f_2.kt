// Bridge: h0.f_2.a(receiver) is the obfuscated getter of one call-type icon of material-icons' auto-mirrored
// filled set (receiver Icons.Default) in the decompiled code. HistoryScreenKt takes it for an incoming call
// (type 1), as CallRecordEditScreen.kt takes Icons.Default.CallReceived; it is
// Icons.AutoMirrored.Filled.CallReceived (the same drawing, mirrored right to left).
package h0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.CallReceived
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    @JvmStatic
    fun a(receiver: Icons.Filled): ImageVector = Icons.AutoMirrored.Filled.CallReceived
}
