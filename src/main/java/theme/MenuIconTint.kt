package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The tint of a menu row's icon: in composition the theme's icon tint; outside composition (rows
 * a view model builds) the light theme's onSurface at medium emphasis.
 */
val menuIconTint: Color = Color.Black.copy(alpha = 0.6f)

@Composable
fun menuIconTint(): Color = ThemeColors.iconTint()
