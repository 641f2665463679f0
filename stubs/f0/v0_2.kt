// Bridge: f0.v0_2.a is the obfuscated name of Compose Material's Divider(modifier, color, thickness,
// startIndent) in the decompiled code; it hands on with the library's defaults (the decompiled callers
// pass null for a defaulted modifier).
package f0

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object v0_2 {
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(
        modifier: Modifier? = Modifier,
        color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
        thickness: Dp = 1.dp,
        startIndent: Dp = 0.dp,
    ) = Divider(modifier ?: Modifier, color, thickness, startIndent)
}
