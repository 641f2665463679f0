package app.theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The fixed colours the view models hand to menu rows (outside composition). */
object ThemeColors {
    /** The accent of a row that invites an action (the favourite star of a record not yet marked). */
    val accent: Color = theme.ThemeColors.altTertiary()
}

/** The folder line of a template's row and card: the theme's text at the medium content alpha. */
@Composable
fun folderTextColor(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)

/** The content preview of a template's row and card: the theme's text at the medium content alpha. */
@Composable
fun contentTextColor(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
