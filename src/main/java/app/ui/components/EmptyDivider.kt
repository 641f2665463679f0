package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An empty divider: blank space between rows of a form or a menu, as tall as the gaps the caller
 * names (its callers name them height, spaceHeight, thickness, padTop, paddingTop, or vertical for
 * the space above and below); [paddingStart] / [startPadding] indent it from the start.
 */
@Composable
fun emptyDivider(
    height: Dp = 0.dp,
    thickness: Dp = 0.dp,
    padTop: Dp = 0.dp,
    paddingTop: Dp = 0.dp,
    paddingStart: Dp = 0.dp,
    vertical: Dp = 0.dp,
    spaceHeight: Dp = 0.dp,
    startPadding: Dp = 0.dp,
) {
    Spacer(
        Modifier
            .fillMaxWidth()
            .padding(start = paddingStart + startPadding)
            .height(height + spaceHeight + thickness + padTop + paddingTop + vertical + vertical)
    )
}
