// Bridge: the colours of Compose Material's theme (androidx.compose.material.Colors) as the
// decompiled Java reads them: each Color as its packed long, the form Java passes Colors in.
package material

import androidx.compose.material.Colors

class ThemeColors(private val colors: Colors) {
    val background: Long get() = colors.background.value.toLong()
    val primary: Long get() = colors.primary.value.toLong()
    val surface: Long get() = colors.surface.value.toLong()
}
