// Bridge: h0.a_2 is the obfuscated name of the first kept icon of material-icons' auto-mirrored
// filled set (h0.d_2/e_2/f_2 are the call-type icons of HistoryScreenKt); a(receiver) is its getter.
// The code does not say which icon it is (its one caller, calendar.ContentIconLambda, draws it at
// 28 dp in a theme colour); it is taken as the set's first common icon, ArrowBack.
package h0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun a(receiver: Any?): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
