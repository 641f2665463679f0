// Bridge: f0.c3_2.a is the obfuscated name of Compose Material's Surface(Modifier, Shape, ...)
// in the decompiled code; it hands on to androidx.compose.material.Surface.
package f0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object c3_2 {
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(
        modifier: Modifier = Modifier,
        shape: Shape = RectangleShape,
        color: Color = MaterialTheme.colors.surface,
        contentColor: Color = contentColorFor(color),
        border: BorderStroke? = null,
        elevation: Dp = Dp(0f),
        content: @Composable () -> Unit,
    ) = Surface(modifier, shape, color, contentColor, border, elevation, content)
}
