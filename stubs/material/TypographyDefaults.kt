// Bridge: the decompiled code builds Compose Material's Typography through its synthetic
// default-arguments constructor (defaultFontFamily, h1-h6, subtitle1, subtitle2, body1, body2,
// button, caption, overline, then a mask with bit i set for argument i left at its default), which
// Java can't call; create hands the given arguments on to androidx.compose.material.Typography.
package material

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

object TypographyDefaults {
    @JvmStatic
    @JvmName("create")
    fun create(
        defaultFontFamily: FontFamily?, h1: TextStyle?, h2: TextStyle?, h3: TextStyle?, h4: TextStyle?,
        h5: TextStyle?, h6: TextStyle?, subtitle1: TextStyle?, subtitle2: TextStyle?, body1: TextStyle?,
        body2: TextStyle?, button: TextStyle?, caption: TextStyle?, overline: TextStyle?, defaults: Int, marker: Any?
    ): Typography {
        fun <T> pick(i: Int, v: T?, d: T): T = if (defaults and (1 shl i) == 0 && v != null) v else d
        val base = if (defaults and 1 == 0 && defaultFontFamily != null) Typography(defaultFontFamily = defaultFontFamily) else Typography()
        return base.copy(
            h1 = pick(1, h1, base.h1), h2 = pick(2, h2, base.h2), h3 = pick(3, h3, base.h3),
            h4 = pick(4, h4, base.h4), h5 = pick(5, h5, base.h5), h6 = pick(6, h6, base.h6),
            subtitle1 = pick(7, subtitle1, base.subtitle1), subtitle2 = pick(8, subtitle2, base.subtitle2),
            body1 = pick(9, body1, base.body1), body2 = pick(10, body2, base.body2),
            button = pick(11, button, base.button), caption = pick(12, caption, base.caption),
            overline = pick(13, overline, base.overline)
        )
    }
}
