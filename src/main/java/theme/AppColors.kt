package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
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

    /*
     * The order rows' status colours and card colours as the decompiled Java orders screen reads
     * them: packed colour values (Color.value).
     */

    /** A done status (green). */
    fun successColor(): Long = Color(0xFF4CAF50).value.toLong()

    /** A status with nothing to flag (grey). */
    fun neutralColor(): Long = Color(0xFF9E9E9E).value.toLong()

    /** A status that needs attention (red). */
    fun alertColor(): Long = Color(0xFFF44336).value.toLong()

    /** A paid order (blue). */
    fun paidColor(): Long = Color(0xFF2196F3).value.toLong()

    /** The floating button: the theme's secondary colour. */
    @Composable
    fun accentColor(): Long = MaterialTheme.colors.secondary.value.toLong()

    /** The 1 dp border of the order cards: [border]. */
    @Composable
    fun borderColor(): Long = border.value.toLong()

    /** The call history's floating button: [accentColor]. */
    @Composable
    fun fabBackground(): Long = accentColor()

    /** The 1 dp border of the call history's cards: [border]. */
    @Composable
    fun cardBorder(): Long = border.value.toLong()

    /** The search screen's app bar: the theme's primary surface. */
    @Composable
    fun topBarColor(): Long = MaterialTheme.colors.primarySurface.value.toLong()

    /** The notifications screen's app bar: [topBarColor]. */
    @Composable
    fun getBarColor(): Long = topBarColor()

    /** The money widget's card while not selected: the theme's surface. */
    @Composable
    fun cardBackground(): Long = MaterialTheme.colors.surface.value.toLong()

    /** The money widget's 1 dp border while selected: the theme's primary. */
    @Composable
    fun selectedBorder(): Long = MaterialTheme.colors.primary.value.toLong()

    /** The money widget's title: the content colour on the theme's surface. */
    @Composable
    fun titleText(): Long = MaterialTheme.colors.onSurface.value.toLong()
}

/** The money widget's sign line: [secondaryTextColor]. */
@Composable
@JvmName("secondaryText")
fun secondaryText(): Color = secondaryTextColor()
