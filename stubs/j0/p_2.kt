// Bridge: j0.p_2.a(receiver) is the obfuscated getter of one icon of material-icons' rounded set in the
// decompiled code. HistoryScreenKt draws it for a call of type 4 (voicemail, in the voicemail colour), as
// CallRecordEditScreen.kt does with Icons.Rounded.Voicemail; it is taken as that icon.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Voicemail
import androidx.compose.ui.graphics.vector.ImageVector

object p_2 {
    @JvmStatic
    fun a(receiver: Icons.Rounded): ImageVector = Icons.Rounded.Voicemail
}
