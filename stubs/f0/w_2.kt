// Bridge: f0.w_2.a is the obfuscated name of Compose Material's Button(onClick, modifier, enabled,
// interactionSource, elevation, shape, border, colors, contentPadding, content) in the decompiled code, which
// Java cannot name (default arguments); it hands on with the library's defaults (the decompiled callers pass
// null for a defaulted object argument).
@file:JvmName("w_2")

package f0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Composable
@JvmName("a")
fun buttonOf(
    onClick: () -> Unit, modifier: Modifier? = Modifier, enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null, elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape? = MaterialTheme.shapes.small, border: BorderStroke? = null,
    colors: ButtonColors? = ButtonDefaults.buttonColors(), contentPadding: PaddingValues? = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = Button(
    onClick, modifier ?: Modifier, enabled, interactionSource, elevation, shape ?: MaterialTheme.shapes.small, border,
    colors ?: ButtonDefaults.buttonColors(), contentPadding ?: ButtonDefaults.ContentPadding, content,
)
