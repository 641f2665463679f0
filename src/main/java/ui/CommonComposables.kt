@file:JvmName("CommonComposables")

package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The shared pieces the profile screen calls as ui.CommonComposables (written from its callers): the space
 * between its cards and its section title.
 */

/**
 * The line between two of the profile form's cards: a divider [thickness] thick in [color] (the theme's when
 * unspecified), [top] and [bottom] of space around it.
 */
@JvmName("Separator")
@Composable
fun Separator(top: Dp = 0.dp, bottom: Dp = 0.dp, thickness: Dp = 1.dp, color: Color = Color.Unspecified) {
    Divider(
        Modifier.padding(top = top, bottom = bottom),
        color = if (color == Color.Unspecified) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else color,
        thickness = thickness,
    )
}

/** A section's title: [text] in bold, [color] (the theme's when unspecified), padded by [start], [top], [end], [bottom]. */
@JvmName("SectionTitle")
@Composable
fun SectionTitle(
    text: String, color: Color = Color.Unspecified, start: Dp = 16.dp, top: Dp = 8.dp, end: Dp = 16.dp, bottom: Dp = 8.dp,
) {
    Text(
        text,
        Modifier.fillMaxWidth().padding(start = start, top = top, end = end, bottom = bottom),
        color = color,
        style = MaterialTheme.typography.subtitle1,
        fontWeight = FontWeight.Bold,
    )
}
