/*
 * Draws the menu item's named icon from StatusStyles, sized 24 dp by default.
 */
package app.menu2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.StatusStyles
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

class MobileIconComposable(private val item: MenuItem, private val compact: Boolean) {
    @Composable
    operator fun invoke() {
        // Items without a mobile icon name render nothing.
        item.mobileIconName?.let { iconName ->
            val basePadding = 24
            // Only compact layouts with an active item grow to 32 dp; for example, a compact but
            // inactive item stays at 24.
            val adjustedPadding = if (compact && item.isActiveCondition()) 32 else basePadding
            val iconModifier = Modifier.size(adjustedPadding.dp)
            val icon = StatusStyles.instance.getIconForName(iconName)
            Icon(icon, contentDescription = null, modifier = iconModifier)
        }
    }
}
