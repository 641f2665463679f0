/*
 * Draws a 24 dp circle filled with the status color for the order source code held in a
 * MutableState, so the circle is recolored when that state changes.
 */
package app.ceilings.objects

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.compose.StatusStyles
import orders.OrderSource
import app.theme.defaultStatusColor

private class ColoredBoxContent(private val value: MutableState<Int>) {
    @Composable
    fun content() {
        // A code with no entry in the status color map falls back to defaultStatusColor().
        Box(modifier = Modifier.size(24.dp).clip(CircleShape).background(StatusStyles.instance.getStatusColors()[OrderSource.fromCode(this.value.value)] ?: defaultStatusColor()))
    }
}
