/*
 * Shows a manufacturer's icon inside an icon button whose click handler does nothing. When the
 * model carries no icon, the vector passed to the constructor is drawn instead.
 */
package ceilings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

private class ManufacturerRowContent(
    private val compose: ManufacturerModelCompose,
    private val fallbackIcon: ImageVector,
) {
    @Composable
    fun Content() {
        // One modifier with zero start padding is shared, so the button and the icon inside it get
        // the same padding.
        val modifier = Modifier.padding(start = 0.dp)
        IconButton(
            onClick = {},
            modifier = modifier
        ) {
            Icon(
                imageVector = compose.icon ?: fallbackIcon,
                contentDescription = "",
                modifier = modifier,
                tint = c1.l1_2.b.d(),
            )
        }
    }
}
