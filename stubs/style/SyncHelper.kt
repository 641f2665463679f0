// Bridge: style.SyncHelper is the decompiled code's name for Compose text's TextAlign value class in the
// order row styles (theme.OrderStyles); Java can't name its members: instance is its Companion, whose
// getTitleIndex is the rows' title alignment (taken as TextAlign.Start), and textDirectionFor(value)
// boxes a value for the TextStyle it goes into (text.TextStyleDefaults' textAlign).
package style

import androidx.compose.ui.text.style.TextAlign

class SyncHelper private constructor() {
    class Aligns internal constructor() {
        @JvmName("getTitleIndex")
        fun getTitleIndex(): TextAlign = TextAlign.Start
    }

    companion object {
        @JvmField
        val instance = Aligns()

        @JvmStatic
        @JvmName("textDirectionFor")
        fun textDirectionFor(value: TextAlign): Any = value
    }
}
