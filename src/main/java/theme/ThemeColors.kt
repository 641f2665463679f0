package theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The tints the compose screens read from the current Material theme (folders, comments): the
 * icons' tint on surfaces, and the primary and secondary icon colours of the action buttons; and
 * the fixed colours of the app theme's static palettes (ThemeKt): the dark, light and alternative
 * primary, secondary and tertiary colours.
 */
object ThemeColors {
    @Composable
    @JvmStatic
    @JvmName("iconTint")
    fun iconTint(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)

    @Composable
    @JvmStatic
    @JvmName("primaryIconColor")
    fun primaryIconColor(): Color = MaterialTheme.colors.primary

    @Composable
    @JvmStatic
    @JvmName("secondaryIconColor")
    fun secondaryIconColor(): Color = MaterialTheme.colors.secondary

    /** The colour of content on the current surface (the order rows' date when its status has no colour). */
    @Composable
    @JvmStatic
    @JvmName("defaultContentColor")
    fun defaultContentColor(): Color = LocalContentColor.current

    /** The order rows' label colour: the surface's content colour at medium emphasis. */
    @Composable
    @JvmStatic
    @JvmName("labelColor")
    fun labelColor(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)

    /** The status colour of an order whose status has no colour of its own: the theme's primary. */
    @Composable
    @JvmStatic
    @JvmName("defaultStatusColor")
    fun defaultStatusColor(): Color = MaterialTheme.colors.primary

    /** The tint of a highlighted settings row's icon (the offer): amber. */
    @JvmStatic
    @get:JvmName("getHighlightTint")
    val highlightTint: Color = Color(0xFFFFA000)

    /** The tint of a switch row's icon while its feature is on: the theme's secondary colour. */
    @Composable
    @JvmStatic
    @JvmName("activeTint")
    fun activeTint(): Color = MaterialTheme.colors.secondary

    @JvmStatic @JvmName("darkPrimary") fun darkPrimary(): Color = Color(0xFFD0BCFF)
    @JvmStatic @JvmName("darkSecondary") fun darkSecondary(): Color = Color(0xFFCCC2DC)
    @JvmStatic @JvmName("darkTertiary") fun darkTertiary(): Color = Color(0xFFEFB8C8)
    @JvmStatic @JvmName("lightPrimary") fun lightPrimary(): Color = Color(0xFF6650A4)
    @JvmStatic @JvmName("lightSecondary") fun lightSecondary(): Color = Color(0xFF625B71)
    @JvmStatic @JvmName("lightTertiary") fun lightTertiary(): Color = Color(0xFF7D5260)
    @JvmStatic @JvmName("altPrimary") fun altPrimary(): Color = Color(0xFF6200EE)
    @JvmStatic @JvmName("altSecondary") fun altSecondary(): Color = Color(0xFF3700B3)
    @JvmStatic @JvmName("altTertiary") fun altTertiary(): Color = Color(0xFF03DAC5)

    /** The call history rows' secondary texts (description, date) and default call-type icon: [secondaryTextColor]. */
    @Composable @JvmStatic @JvmName("secondaryText") fun secondaryText(): Color = secondaryTextColor()

    /* The call-type colours of the call history rows (app.ui.theme's call colours). */
    @JvmStatic @JvmName("incomingColor") fun incomingColor(): Color = app.ui.theme.incomingCallColor
    @JvmStatic @JvmName("outgoingColor") fun outgoingColor(): Color = app.ui.theme.outgoingCallColor
    @JvmStatic @JvmName("voicemailColor") fun voicemailColor(): Color = app.ui.theme.voicemailCallColor
}

/** Secondary texts on surfaces (price values, dates): the theme's onSurface at medium alpha. */
@Composable
fun secondaryTextColor(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
