package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Fixed colours of the sign-in forms. */
object AppColors {
    /** The error text under the sign-in forms (Material's error red). */
    val errorText: Color = Color(0xFFB00020)

    /** The floating add button of the instances list: the theme's floating button colour. */
    val fabBackground: Color
        @Composable get() = AppTheme.fabColor

    /** The instance editor's top bar: the top bars' own background (primarySurface). */
    val toolbarBackground: Color
        @Composable get() = MaterialTheme.colors.primarySurface

    /** The titles of the entities' rows and grid cells: the text colour on the surface. */
    @get:JvmName("getTitleColor")
    val titleColor: Color
        @Composable get() = MaterialTheme.colors.onSurface

    /** The entities' filled cards: the cards' own background. */
    @get:JvmName("getCardBackground")
    val cardBackground: Color
        @Composable get() = AppTheme.cardBackground

    /** The border of the entities' outlined cards: the cards' own border tint. */
    @get:JvmName("getCardBorder")
    val cardBorder: Color
        @Composable get() = AppTheme.cardBorder
}
