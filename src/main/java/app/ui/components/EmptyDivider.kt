package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A thin divider between rows of a form or a menu. The callers name its gaps differently
 * (height, padTop, paddingTop, paddingStart, vertical): [height] is blank space above the line,
 * [padTop]/[paddingTop] add space above it, [vertical] adds space above and below it and
 * [paddingStart] indents it from the start.
 */
@Composable
fun emptyDivider(
    height: Dp = 0.dp,
    padTop: Dp = 0.dp,
    paddingTop: Dp = 0.dp,
    paddingStart: Dp = 0.dp,
    vertical: Dp = 0.dp,
) {
    if (height > 0.dp) Spacer(Modifier.height(height))
    Divider(
        modifier = Modifier.padding(
            start = paddingStart,
            top = padTop + paddingTop + vertical,
            bottom = vertical,
        )
    )
}
