package app.ui

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Short toasts of the offer screen. */
object ToastHelper {
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun show(context: Context, @StringRes text: Int) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
