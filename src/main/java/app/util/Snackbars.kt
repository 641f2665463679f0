@file:JvmName("Snackbars")

package app.util

import android.content.Context
import android.view.View
import app.storage.findActivity
import com.google.android.material.snackbar.Snackbar

/** Shows [text] in a short snackbar at the bottom of the activity that [context] belongs to. */
fun showSnackbar(context: Context, text: String) {
    val content = context.findActivity()?.findViewById<View>(android.R.id.content) ?: return
    Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show()
}
