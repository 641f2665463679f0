// Bridge: font.FontKt.Font is the decompiled code's name for Compose's resource font factory
// Font(resId, weight, style, loadingStrategy) (androidx.compose.ui.text.font.Font), called with a
// mask of the arguments left at their defaults (bit 1 weight, bit 2 style, bit 3 loading strategy).
// Java can't name the real one (its FontStyle and FontLoadingStrategy parameters mangle the name).
@file:JvmName("FontKt")
package font

import androidx.compose.ui.text.font.Font as RealFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

fun Font(resId: Int, weight: FontWeight?, style: Int, loadingStrategy: Int, mask: Int, marker: Any?): Font =
    RealFont(
        resId,
        if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight,
        if (mask and 4 != 0) FontStyle.Normal else FontStyle(style),
        if (mask and 8 != 0) FontLoadingStrategy.Blocking
        else listOf(FontLoadingStrategy.Blocking, FontLoadingStrategy.OptionalLocal, FontLoadingStrategy.Async)
            .first { it.value == loadingStrategy }
    )
