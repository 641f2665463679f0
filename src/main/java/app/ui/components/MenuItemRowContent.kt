package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import menu.ActionBarMenuItem
import theme.menuIconTint

// Named content that renders a single dropdown menu item: its leading Icon (the item's
// icon, or a built-in fallback icon when absent) with trailing padding, and the item's
// title Text
internal class MenuItemRowContent(
    private val menuItem: ActionBarMenuItem
) {
    @Composable
    fun renderItem() {
    // The fallback icon appears when the item has no icon, so every row keeps the same icon slot.
    Icon(menuItem.icon ?: Icons.Filled.Info, null, modifier = Modifier.padding(end = 12.dp), tint = menuIconTint())
    Text(menuItem.title)
}
}
