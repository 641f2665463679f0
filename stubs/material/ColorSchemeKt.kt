// Bridge: material.ColorSchemeKt is the decompiled code's name for Compose Material's colour
// palettes (androidx.compose.material.ColorsKt); darkColorScheme and lightColorScheme are its
// darkColors and lightColors called with a mask of the arguments left at their defaults (bit i for
// argument i, in the order primary, primaryVariant, secondary, secondaryVariant, background,
// surface, error, onPrimary, onSecondary, onBackground, onSurface, onError). Java can't name the
// real functions (their Color parameters are mangled), so these hand on to them.
package material

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

object ColorSchemeKt {
    @JvmStatic
    @JvmName("darkColorScheme")
    fun darkColorScheme(
        primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long,
        surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long,
        onError: Long, defaults: Int, marker: Any?
    ): Colors = palette(darkColors(), longArrayOf(primary, primaryVariant, secondary, secondaryVariant, background,
        surface, error, onPrimary, onSecondary, onBackground, onSurface, onError), defaults, false)

    @JvmStatic
    @JvmName("lightColorScheme")
    fun lightColorScheme(
        primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long,
        surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long,
        onError: Long, defaults: Int, marker: Any?
    ): Colors = palette(lightColors(), longArrayOf(primary, primaryVariant, secondary, secondaryVariant, background,
        surface, error, onPrimary, onSecondary, onBackground, onSurface, onError), defaults, true)

    private fun palette(d: Colors, v: LongArray, defaults: Int, light: Boolean): Colors {
        fun pick(i: Int, default: Color): Color = if (defaults and (1 shl i) != 0) default else Color(v[i].toULong())
        val secondary = pick(2, d.secondary)
        // secondaryVariant defaults to secondary in darkColors, to its own teal in lightColors
        val secondaryVariant = pick(3, if (light) d.secondaryVariant else secondary)
        return if (light) lightColors(pick(0, d.primary), pick(1, d.primaryVariant), secondary, secondaryVariant,
            pick(4, d.background), pick(5, d.surface), pick(6, d.error), pick(7, d.onPrimary), pick(8, d.onSecondary),
            pick(9, d.onBackground), pick(10, d.onSurface), pick(11, d.onError))
        else darkColors(pick(0, d.primary), pick(1, d.primaryVariant), secondary, secondaryVariant,
            pick(4, d.background), pick(5, d.surface), pick(6, d.error), pick(7, d.onPrimary), pick(8, d.onSecondary),
            pick(9, d.onBackground), pick(10, d.onSurface), pick(11, d.onError))
    }
}
