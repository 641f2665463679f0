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
}
