// Bridge: f0.MaterialTheme is the decompiled code's name for Compose Material's MaterialTheme: a is the object
// and b its $stable; a.a(composer, changed) is its colors, whose n() is taken as the primary colour (the money
// widget's background while selected), as the packed long Java passes a Color in.
package f0

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.MaterialTheme as RealMaterialTheme

class MaterialTheme private constructor() {
    @Composable
    @JvmName("a")
    fun a(): Colors = Colors(RealMaterialTheme.colors)

    class Colors internal constructor(private val colors: androidx.compose.material.Colors) {
        @JvmName("n")
        fun n(): Color = colors.primary
    }

    companion object {
        @JvmField
        val a = MaterialTheme()

        @JvmField
        val b = 0
    }
}
