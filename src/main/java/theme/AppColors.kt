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

    /** The 1 dp border of the order and object cards (black at 12 %). */
    val border: Color = Color(0x1F000000)

    /** Secondary texts of the order and object cards (dates, counts). */
    val secondaryText: Color = Color(0xFF757575)
}
