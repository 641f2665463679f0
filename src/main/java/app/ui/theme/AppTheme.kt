package app.ui.theme

import androidx.compose.runtime.Composable
import app.theme.AppTheme as ListTheme

/** The theme colours as the decompiled Java screens read them: packed colour values (Color.value). */
object AppTheme {
    /** The stability flag the Java callers pass along with this object (stable). */
    const val stable: Int = 0

    /** The 1dp outline of the cards: app.theme.AppTheme.borderColor. */
    @Composable
    fun outlineColor(): Long = ListTheme.borderColor.value.toLong()

    /** The floating add button of the entity details: app.theme's accent colour. */
    val accentColor: androidx.compose.ui.graphics.Color
        @Composable get() = app.theme.accentColor()
}
