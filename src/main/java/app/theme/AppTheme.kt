package app.theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colours the compose list screens (tasks, sections, templates, entities) take from the
 * current Material theme: text, icons, borders, cards, the floating button and the section button.
 */
object AppTheme {
    /** Text of the rows. */
    @get:JvmName("textColor")
    val textColor: Color
        @Composable get() = MaterialTheme.colors.onSurface

    /** Icons of the rows, at the medium content alpha. */
    @get:JvmName("iconColor")
    val iconColor: Color
        @Composable get() = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)

    /** The check icon of a completed task. */
    @get:JvmName("completedColor")
    val completedColor: Color
        @Composable get() = MaterialTheme.colors.primary

    /** The 1dp border of the cards. */
    @get:JvmName("borderColor")
    val borderColor: Color
        @Composable get() = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)

    /** The floating add button. */
    @get:JvmName("fabColor")
    val fabColor: Color
        @Composable get() = MaterialTheme.colors.secondary

    /** Background of the full-width cards. */
    @get:JvmName("cardBackground")
    val cardBackground: Color
        @Composable get() = MaterialTheme.colors.surface

    /** Default border tint of the cards. */
    @get:JvmName("cardBorder")
    val cardBorder: Color
        @Composable get() = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)

    /** Background of the section's new-task button. */
    @Composable
    fun buttonBackground(): Color = MaterialTheme.colors.primary

    /** [borderColor] as the estimate edit screen reads it from Java. */
    @JvmName("getBorderColor")
    @Composable
    fun borderColorOf(): Color = borderColor

    /** Secondary texts (a price per unit under a row's title), at the medium content alpha. */
    @JvmName("getSecondaryTextColor")
    @Composable
    fun secondaryTextColorOf(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
}
