package app.theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/*
 * Colours the Compose screens take from the theme: the accent, the icon tints and the colours of
 * an object's status.
 */

/** The accent colour (tab indicators, amounts): the theme's secondary colour. */
@Composable
fun accentColor(): Color = MaterialTheme.colors.secondary

/** The tint of icons in rows and menus: the content colour at medium emphasis. */
@Composable
fun iconTint(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)

/** The tint of the small icons in front of labels. */
val labelIconTint: Color = Color(0xFF757575)

/** The colour of a status that has none of its own. */
fun defaultStatusColor(): Color = Color(0xFF9E9E9E)

/** One colour a status value, in the order of the values; other values get [defaultStatusColor]. */
private val statusColors = listOf(
    Color(0xFF2196F3), // 0
    Color(0xFFFF9800), // 1
    Color(0xFF9C27B0), // 2
    Color(0xFF009688), // 3
    Color(0xFF4CAF50), // 4
    Color(0xFFF44336), // 5
    Color(0xFF795548), // 6
)

/** The colour of the status with the value [status]. */
fun statusColor(status: Int): Color = statusColors.getOrNull(status) ?: defaultStatusColor()
