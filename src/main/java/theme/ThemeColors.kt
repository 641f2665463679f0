package theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The tints the compose screens read from the current Material theme (folders, comments): the
 * icons' tint on surfaces, and the primary and secondary icon colours of the action buttons.
 */
object ThemeColors {
    @Composable
    @JvmStatic
    @JvmName("iconTint")
    fun iconTint(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)

    @Composable
    @JvmStatic
    @JvmName("primaryIconColor")
    fun primaryIconColor(): Color = MaterialTheme.colors.primary

    @Composable
    @JvmStatic
    @JvmName("secondaryIconColor")
    fun secondaryIconColor(): Color = MaterialTheme.colors.secondary
}
