package app.theme

import androidx.compose.ui.graphics.Color

/** Fixed colours of the sign-in forms. */
object AppColors {
    /** The error text under the sign-in forms (Material's error red). */
    val errorText: Color = Color(0xFFB00020)
}
