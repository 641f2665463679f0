// Bridge: p9.c_2 is the obfuscated name of com.afollestad.materialdialogs.MaterialDialog (3.3.0, served).
// MaterialDialog is final, so c_2 holds one and hands every member on to it. The decompiled callers
// call the `$default` forms (u = title, m = message, o = negativeButton, r = positiveButton): bit i
// of mask set means argument i+1 takes the library's default. Button callbacks receive this c_2.
package p9

import android.content.Context
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import kotlin.jvm.internal.DefaultConstructorMarker

class c_2(context: Context, behavior: DialogBehavior) {
    val dialog: MaterialDialog = MaterialDialog(context, behavior)

    /** MaterialDialog's default-args constructor: bit 1 of mask means the modal behaviour. */
    constructor(context: Context, behavior: DialogBehavior?, mask: Int, marker: DefaultConstructorMarker?) :
        this(context, if (mask and 2 != 0 || behavior == null) ModalDialog else behavior)

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    private fun wrap(click: ((c_2) -> Unit)?): ((MaterialDialog) -> Unit)? =
        click?.let { c -> { _: MaterialDialog -> c(this) } }

    companion object {
        /** title$default */
        @JvmStatic fun u(d: c_2, res: Int?, text: String?, mask: Int, marker: Any?): c_2 {
            d.dialog.title(if (mask and 1 != 0) null else res, if (mask and 2 != 0) null else text)
            return d
        }

        /** message$default (the settings lambda is always left at its default) */
        @JvmStatic fun m(d: c_2, res: Int?, text: CharSequence?, settings: Function1<*, *>?, mask: Int, marker: Any?): c_2 {
            d.dialog.message(if (mask and 1 != 0) null else res, if (mask and 2 != 0) null else text, null)
            return d
        }

        /** negativeButton$default */
        @JvmStatic fun o(d: c_2, res: Int?, text: CharSequence?, click: ((c_2) -> Unit)?, mask: Int, marker: Any?): c_2 {
            d.dialog.negativeButton(if (mask and 1 != 0) null else res, if (mask and 2 != 0) null else text,
                if (mask and 4 != 0) null else d.wrap(click))
            return d
        }

        /** positiveButton$default */
        @JvmStatic fun r(d: c_2, res: Int?, text: CharSequence?, click: ((c_2) -> Unit)?, mask: Int, marker: Any?): c_2 {
            d.dialog.positiveButton(if (mask and 1 != 0) null else res, if (mask and 2 != 0) null else text,
                if (mask and 4 != 0) null else d.wrap(click))
            return d
        }
    }
}
