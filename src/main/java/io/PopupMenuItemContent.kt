/*
 * Composable content for one popup menu row: a tinted icon with 12 dp end padding, followed by the
 * item's title.
 */
package io

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import menu.ActionBarMenuItem
import theme.iconTintColor

internal class PopupMenuItemContent(private val item: ActionBarMenuItem) {
    @Composable
    fun renderMenuItem(scope: RowScope) {
        val padding = Modifier.padding(end = 12.dp)
        // Items without an icon fall back to a fixed default icon.
        Icon(item.icon ?: i0.w_2.a(g0.a_2.b_2.a), contentDescription = null, modifier = padding, tint = iconTintColor())
        Text(text = item.title)
    }
}
