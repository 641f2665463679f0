package adapter

import android.content.Context
import android.util.TypedValue
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/** The Material colours and typography read from an Android context's theme; null where the theme has none. */
class ThemeOverride(val colorScheme: Colors?, val typography: Typography?)

/**
 * Reads the app theme (the View-system Material theme of the context) so that the compose screens
 * follow it: the colour attributes colorPrimary, colorPrimaryVariant, colorSecondary,
 * colorSecondaryVariant, android:colorBackground, colorSurface, colorError and the colorOn* ones.
 * The theme's text appearances are not read: typography stays null, so the app's own is used.
 */
object ThemeOverrides {
    /** defaults: bit 0 readColors, bit 1 readTypography left at their default (true). */
    @JvmStatic
    fun createTheme(context: Context, readColors: Boolean, readTypography: Boolean, defaults: Int, marker: Any?): ThemeOverride {
        val colors = if (defaults and 1 != 0 || readColors) readColors(context) else null
        return ThemeOverride(colors, null)
    }

    private fun readColors(context: Context): Colors? {
        val primary = attr(context, "colorPrimary") ?: return null
        val isLight = attrBoolean(context, "isLightTheme") ?: true
        val d = if (isLight) lightColors() else darkColors()
        val secondary = attr(context, "colorSecondary") ?: attr(context, "colorAccent") ?: d.secondary
        return d.copy(
            primary = primary,
            primaryVariant = attr(context, "colorPrimaryVariant") ?: attr(context, "colorPrimaryDark") ?: d.primaryVariant,
            secondary = secondary,
            secondaryVariant = attr(context, "colorSecondaryVariant") ?: secondary,
            background = attrId(context, android.R.attr.colorBackground) ?: d.background,
            surface = attr(context, "colorSurface") ?: d.surface,
            error = attr(context, "colorError") ?: d.error,
            onPrimary = attr(context, "colorOnPrimary") ?: d.onPrimary,
            onSecondary = attr(context, "colorOnSecondary") ?: d.onSecondary,
            onBackground = attr(context, "colorOnBackground") ?: d.onBackground,
            onSurface = attr(context, "colorOnSurface") ?: d.onSurface,
            onError = attr(context, "colorOnError") ?: d.onError,
            isLight = isLight
        )
    }

    private fun attr(context: Context, name: String): Color? {
        val id = context.resources.getIdentifier(name, "attr", context.packageName)
        return if (id == 0) null else attrId(context, id)
    }

    private fun attrId(context: Context, id: Int): Color? {
        val tv = TypedValue()
        if (!context.theme.resolveAttribute(id, tv, true)) return null
        return when {
            tv.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> Color(tv.data)
            tv.resourceId != 0 -> Color(context.getColor(tv.resourceId))
            else -> null
        }
    }

    private fun attrBoolean(context: Context, name: String): Boolean? {
        val id = context.resources.getIdentifier(name, "attr", context.packageName)
        val tv = TypedValue()
        if (id == 0 || !context.theme.resolveAttribute(id, tv, true) || tv.type != TypedValue.TYPE_INT_BOOLEAN) return null
        return tv.data != 0
    }
}
