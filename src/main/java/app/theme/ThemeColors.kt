package app.theme

import androidx.compose.ui.graphics.Color

/** The fixed colours the view models hand to menu rows (outside composition). */
object ThemeColors {
    /** The accent of a row that invites an action (the favourite star of a record not yet marked). */
    val accent: Color = theme.ThemeColors.altTertiary()
}
