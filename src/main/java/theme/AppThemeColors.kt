@file:JvmName("AppThemeColorsKt")

package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colour of prices and totals: the theme's secondary (accent) colour, as the cards' accented amounts. */
val priceColor: Color
    @Composable get() = MaterialTheme.colors.secondary
