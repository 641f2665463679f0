// Bridge: the decompiled code builds Compose's TextStyle through its synthetic default-arguments
// constructor (24 arguments, then a mask with bit i set for argument i left at its default), which
// Java can't call. create takes the same arguments and hands the given ones on to
// androidx.compose.ui.text.TextStyle; the arguments the callers give are the colour, the font size,
// weight and family, the letter spacing, the background and the line height.
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyleDefaults {
    @JvmStatic
    @JvmName("create")
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
        textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?,
        drawStyle: Any?, textAlign: Any?, textDirection: Any?, lineHeight: Long, textIndent: Any?,
        platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Any?, hyphens: Any?, textMotion: Any?,
        defaults: Int, marker: Any?
    ): TextStyle {
        fun given(i: Int) = defaults and (1 shl i) == 0
        val notHandedOn = listOf(3 to fontStyle, 4 to fontSynthesis, 8 to baselineShift, 9 to textGeometricTransform,
            10 to localeList, 12 to textDecoration, 13 to shadow, 14 to drawStyle, 16 to textDirection,
            18 to textIndent, 19 to platformStyle, 20 to lineHeightStyle, 21 to lineBreak, 22 to hyphens, 23 to textMotion)
        notHandedOn.firstOrNull { given(it.first) && it.second != null }?.let {
            throw UnsupportedOperationException("TextStyle argument ${it.first} is not handed on")
        }
        return TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(1)) unit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            fontFamily = if (given(5)) fontFamily else null,
            fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
            letterSpacing = if (given(7)) unit(letterSpacing) else TextUnit.Unspecified,
            background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
            textAlign = if (given(15) && textAlign != null) textAlign as TextAlign else TextAlign.Unspecified,
            lineHeight = if (given(17)) unit(lineHeight) else TextUnit.Unspecified,
        )
    }

    /** A TextUnit from its packed form: the unit type in bits 32-39, the float value in the low 32 bits. */
    private fun unit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
