// Bridge: t9.f_2.e is the obfuscated colorChooser$default of material-dialogs' color module, which is
// not served. It hands on to the served core 3.3.0 list (listItems): one row per colour, shown as a
// coloured swatch with its hex value; choosing a row calls selection with (dialog, colour) and the
// list closes the dialog. subColors, custom ARGB and the alpha slider are not offered by this list.
package t9

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.afollestad.materialdialogs.list.listItems
import p9.c_2

object f_2 {
    @JvmStatic fun e(
        d: c_2, colors: IntArray, subColors: Array<IntArray>?, initialSelection: Int?,
        waitForPositiveButton: Boolean, allowCustomArgb: Boolean, showAlphaSelector: Boolean,
        changeActionButtonsColor: Boolean, selection: Function2<c_2, Int, Unit>?, mask: Int, marker: Any?
    ): c_2 {
        val rows = colors.map { colour ->
            val row = SpannableString("\u25CF  " + String.format("#%08X", colour))
            row.setSpan(ForegroundColorSpan(colour), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            row as CharSequence
        }
        val callback = if (mask and 128 != 0) null else selection
        d.dialog.listItems(items = rows, waitForPositiveButton = false) { _, index, _ ->
            callback?.invoke(d, colors[index])
        }
        return d
    }
}
