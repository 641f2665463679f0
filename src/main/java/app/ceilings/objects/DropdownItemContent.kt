/*
 * Draws one row of a dropdown menu: the item's icon, padded 12 dp on its end side, followed by the
 * item's title.
 */
package app.ceilings.objects

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import menu.ActionBarMenuItem
import app.theme.iconTint
import g0.a_2
import i0.w_2

/**
 * Wraps a single ActionBarMenuItem; buildDropdownItem runs in a RowScope, so the icon and the
 * title are laid out side by side.
 */
class DropdownItemContent(private val menuItem: ActionBarMenuItem) {
    @Composable
    fun buildDropdownItem(scope: RowScope) {
        // Items without an icon of their own get a default one
        Icon(
            imageVector = menuItem.icon ?: w_2.a(a_2.b_2.a),
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp),
            tint = iconTint()
        )
        Text(text = menuItem.title)
    }
}
