// Bridge: h0.d_2.a(receiver) is the obfuscated getter of one call-type icon of material-icons' auto-mirrored
// filled set (receiver Icons.Default) in the decompiled code. HistoryScreenKt takes it for any other call
// type (missed), as CallRecordEditScreen.kt takes Icons.Default.CallMissed there (the value is not used); it
// is Icons.AutoMirrored.Filled.CallMissed (the same drawing, mirrored right to left).
package h0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.CallMissed
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmStatic
    fun a(receiver: Icons.Filled): ImageVector = Icons.AutoMirrored.Filled.CallMissed
}
