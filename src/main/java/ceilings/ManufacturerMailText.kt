/*
 * Draws a manufacturer's mail address as start-aligned 14 sp text inside a row. The text is cut to
 * at most two lines, ending in an ellipsis when it overflows.
 */
package ceilings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

private class ManufacturerMailText(
    private val compose: ManufacturerModelCompose,
) {
    @Composable
    fun Content(scope: RowScope) {
        // with(scope) makes the RowScope the receiver, so row-only modifiers are available here;
        // the modifier shown only sets a zero bottom padding.
        with(scope) {
            androidx.compose.material.Text(
                text = compose.mail,
                modifier = Modifier.padding(bottom = 0.dp),
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
