// Bridge: h0.e_2.a(receiver) is the obfuscated getter of one call-type icon of material-icons' auto-mirrored
// filled set (receiver Icons.Default) in the decompiled code. HistoryScreenKt takes it for an outgoing call
// (type 2), as CallRecordEditScreen.kt takes Icons.Default.CallMade; it is
// Icons.AutoMirrored.Filled.CallMade (the same drawing, mirrored right to left).
package h0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.CallMade
import androidx.compose.ui.graphics.vector.ImageVector

object e_2 {
    @JvmStatic
    fun a(receiver: Icons.Filled): ImageVector = Icons.AutoMirrored.Filled.CallMade
}
