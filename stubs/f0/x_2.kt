// Bridge: f0.x_2.a is the obfuscated name of Compose Material's Card(modifier, shape, backgroundColor,
// contentColor, border, elevation, content) in the decompiled code, which Java cannot name (mangled);
// it hands on with the library's defaults (the decompiled callers pass null for a defaulted object).
package f0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object x_2 {
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(
        modifier: Modifier? = Modifier,
        shape: Shape? = MaterialTheme.shapes.medium,
        backgroundColor: Color = MaterialTheme.colors.surface,
        contentColor: Color = contentColorFor(backgroundColor),
        border: BorderStroke? = null,
        elevation: Dp = 1.dp,
        content: @Composable () -> Unit,
    ) = Card(modifier ?: Modifier, shape ?: MaterialTheme.shapes.medium, backgroundColor, contentColor, border, elevation, content)
}
