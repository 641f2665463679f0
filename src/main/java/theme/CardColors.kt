package theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/*
 * Colours of the order, object and note cards that the screens take from the theme package.
 */

/** The colours of the compose list screens: the same object as app.theme.AppTheme. */
typealias AppTheme = app.theme.AppTheme

/** The border of the price and manufacturer cards. */
object AppPalette {
    val borderColor: Color
        @Composable get() = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
}

/** Accented texts of a card (the amount): the theme's secondary colour. */
@Composable
fun accentTextColor(): Color = MaterialTheme.colors.secondary

/** The value texts of a card (sums, sizes): the content colour at high emphasis. */
@Composable
fun valueTextColor(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.high)

/** The comment under a card's title: the content colour at medium emphasis. */
val commentTextColor: Color
    @Composable get() = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)

/** The description of a card: the content colour at medium emphasis. */
val descriptionTextColor: Color
    @Composable get() = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
