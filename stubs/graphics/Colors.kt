// Bridge: graphics.Colors is the decompiled code's name for Compose's androidx.compose.ui.graphics.Color;
// Colors.Companion.getGray() is Color.Gray, which Java cannot name (mangled; Java sees the packed Long).
package graphics

import androidx.compose.ui.graphics.Color

class Colors private constructor() {
    companion object {
        @JvmName("getGray")
        fun getGray(): Color = Color.Gray
    }
}
