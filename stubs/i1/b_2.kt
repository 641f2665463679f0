// Bridge: i1.b_2 is the obfuscated name of Compose UI's HapticFeedbackType in the decompiled code;
// b_2.a.a() is HapticFeedbackType.LongPress (the companion's getters in name order: LongPress,
// TextHandleMove), which Java cannot name (an inline class; Java sees its Int).
package i1

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

object b_2 {
    class Companion internal constructor() {
        @JvmName("a")
        fun a(): HapticFeedbackType = HapticFeedbackType.LongPress
    }

    @JvmField
    val a = Companion()
}
