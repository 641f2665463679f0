package theme

import androidx.compose.ui.graphics.Color

/** Fixed colours of the list rows (folders, comments) that do not follow the theme. */
object AppColors {
    /** The delete icon at the end of a folder row. */
    @get:JvmName("getTrailingIconColor")
    val trailingIconColor: Color = Color(0xFFB00020)

    /** The delete icon on a comment. */
    @get:JvmName("getIconColor")
    val iconColor: Color = Color(0xFF757575)
}
