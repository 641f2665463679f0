package app.menu2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import theme.menuIconTint

/** The title of a group of menu items. */
@Composable
fun menuGroupTitle(title: String?) {
    Text(
        title ?: "",
        Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 4.dp),
        color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
        style = MaterialTheme.typography.subtitle2
    )
}

/** The divider between groups of menu items. */
@Composable
fun menuListDivider() {
    Divider(Modifier.padding(vertical = 4.dp))
}

/**
 * One menu item of a sheet: its icon, title and subtitle; a tap calls [onItemClickListener]. An
 * item with an action button (iconActionButton) shows it at the end, and its tap calls
 * [onItemDeleteListener]. With [showDivider] a divider follows the item.
 */
@Composable
fun menuItemCard(
    menuItem: MenuItem,
    itemId: Long,
    title: String,
    subtitle: String,
    resIcon: ImageVector?,
    showDivider: Boolean,
    onItemClickListener: () -> Unit,
    onItemDeleteListener: () -> Unit
) {
    Row(
        Modifier.fillMaxWidth().clickable { onItemClickListener() }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (resIcon != null) {
            Icon(resIcon, contentDescription = null, Modifier.size(24.dp), tint = menuItem.mobileIconTint ?: menuIconTint())
        }
        Column(Modifier.weight(1f).padding(start = if (resIcon != null) 16.dp else 0.dp)) {
            if (title.isNotEmpty()) Text(title, style = MaterialTheme.typography.body1)
            if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.body2)
        }
        val actionIcon = menuItem.iconActionButton
        if (actionIcon != null) {
            IconButton(onClick = onItemDeleteListener) {
                Icon(actionIcon, contentDescription = null, tint = menuItem.iconActionButtonTint ?: menuIconTint())
            }
        }
    }
    if (showDivider) menuListDivider()
}

/** The divider between groups of a menu list (the entities' items), indented by [padding] dp at the start. */
@Composable
fun menuDivider(padding: Float = 0f) {
    Divider(Modifier.padding(start = padding.dp, top = 4.dp, bottom = 4.dp))
}
