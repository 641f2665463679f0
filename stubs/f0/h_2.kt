// Bridge: f0.h_2 is the obfuscated name of Compose Material's AndroidMenu_androidKt in the decompiled code:
// a is DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content) and b
// DropdownMenuItem(onClick, modifier, enabled, contentPadding, interactionSource, content); Java cannot name
// them (default arguments, an inline-class offset: Java passes a DpOffset as its long); each hands on with the
// library's defaults (the decompiled callers pass null for a defaulted object argument).
package f0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

object h_2 {
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier? = Modifier,
        offset: DpOffset = DpOffset(0.dp, 0.dp), scrollState: ScrollState? = rememberScrollState(),
        properties: PopupProperties? = PopupProperties(focusable = true), content: @Composable ColumnScope.() -> Unit,
    ) = DropdownMenu(
        expanded, onDismissRequest, modifier ?: Modifier, offset, scrollState ?: rememberScrollState(),
        properties ?: PopupProperties(focusable = true), content,
    )

    @Composable
    @JvmStatic
    @JvmName("b")
    fun b(
        onClick: () -> Unit, modifier: Modifier? = Modifier, enabled: Boolean = true,
        contentPadding: PaddingValues? = MenuDefaults.DropdownMenuItemContentPadding,
        interactionSource: MutableInteractionSource? = null, content: @Composable RowScope.() -> Unit,
    ) = DropdownMenuItem(
        onClick, modifier ?: Modifier, enabled, contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
        interactionSource, content,
    )
}
