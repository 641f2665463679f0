// Bridge: c2.r_2.d is the obfuscated name of Compose UI's Font(resId, weight, style, loadingStrategy) with a
// mask of the arguments left at their defaults (bit 2 weight Normal, bit 4 style Normal, bit 8 loading
// strategy Blocking) in the decompiled code, which Java cannot name (inline-class parameters); it hands on to
// androidx.compose.ui.text.font.Font.
package c2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object r_2 {
    @JvmStatic
    @JvmName("d")
    fun d(resId: Int, weight: FontWeight?, style: Int, loadingStrategy: Int, mask: Int, marker: Any?): Font = Font(
        resId,
        if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight,
        if (mask and 4 != 0) FontStyle.Normal else FontStyle(style),
        when {
            mask and 8 != 0 -> FontLoadingStrategy.Blocking
            loadingStrategy == FontLoadingStrategy.OptionalLocal.value -> FontLoadingStrategy.OptionalLocal
            loadingStrategy == FontLoadingStrategy.Async.value -> FontLoadingStrategy.Async
            else -> FontLoadingStrategy.Blocking
        },
    )
}
