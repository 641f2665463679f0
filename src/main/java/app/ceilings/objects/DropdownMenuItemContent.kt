/*
 * Renders one dropdown row for an OrderSource-to-label map entry: a 24 dp status-colored circle
 * followed by the entry's label, vertically centered in a Row.
 */
package app.ceilings.objects

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.compose.StatusStyles
import orders.OrderSource
import app.theme.defaultStatusColor

private class DropdownMenuItemContent(private val entry: Map.Entry<OrderSource, String>) {
    @Composable
    fun drawItem(scope: RowScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val companion = StatusStyles.instance
            // The color lookup key is rebuilt with OrderSource.fromCode from the entry key's code,
            // and a key absent from the color map uses defaultStatusColor().
            Box(modifier = Modifier.size(24.dp).clip(CircleShape).background(companion.getStatusColors()[OrderSource.fromCode(entry.key.code)] ?: defaultStatusColor()))
            // The 20 dp start padding keeps the label apart from the circle.
            Text(text = entry.value, modifier = Modifier.padding(start = 20.dp))
        }
    }
}
