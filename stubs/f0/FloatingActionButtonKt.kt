// Bridge: f0.FloatingActionButtonKt.b is the obfuscated name of Compose Material's
// FloatingActionButton(onClick, modifier, interactionSource, shape, backgroundColor, contentColor,
// elevation, content) in the decompiled code, which Java cannot name (mangled); it hands on with the
// library's defaults (the decompiled callers pass null for a defaulted object argument).
package f0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object FloatingActionButtonKt {
    @Composable
    @JvmStatic
    @JvmName("b")
    fun b(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        interactionSource: MutableInteractionSource? = null,
        shape: Shape? = MaterialTheme.shapes.small.copy(CornerSize(percent = 50)),
        backgroundColor: Color = MaterialTheme.colors.secondary,
        contentColor: Color = contentColorFor(backgroundColor),
        elevation: FloatingActionButtonElevation? = FloatingActionButtonDefaults.elevation(),
        content: @Composable () -> Unit,
    ) = FloatingActionButton(
        onClick, modifier ?: Modifier, interactionSource ?: remember { MutableInteractionSource() },
        shape ?: MaterialTheme.shapes.small.copy(CornerSize(percent = 50)), backgroundColor, contentColor,
        elevation ?: FloatingActionButtonDefaults.elevation(), content,
    )
}
