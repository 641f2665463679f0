// Bridge: i1.a_2 is the obfuscated name of Compose UI's HapticFeedback in the decompiled code; a is its
// performHapticFeedback(type), which Java cannot name (mangled). The decompiled calls hand the
// feedback in first.
package i1

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

object a_2 {
    @JvmStatic
    @JvmName("a")
    fun a(feedback: HapticFeedback, type: HapticFeedbackType) = feedback.performHapticFeedback(type)
}
