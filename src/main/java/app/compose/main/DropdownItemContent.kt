/*
 * Draws one dropdown menu row for an action bar item: a tinted icon with 12dp end padding,
 * followed by the item's title, inside the caller's RowScope.
 */
package app.compose.main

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

class DropdownItemContent(
    private val item: ActionBarMenuItem
) {
    @Composable
    fun RowScope.drawDropdownItem() {
        // When item.icon() returns null, a fixed fallback vector is drawn instead. The icon has no
        // content description.
        Icon(
            imageVector = item.icon() ?: w_2.a(a_2.b_2.a),
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp),
            tint = iconTint()
        )
        Text(text = item.title())
    }
}
