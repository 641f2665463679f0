package app.ui.components

import android.util.Log

/** Debug log that prints a trace message when a long-press is detected via combinedClickable. */
object LongClickLogger : () -> Unit {
    override fun invoke() {
        // Only writes a debug log line; no state is changed.
        Log.d("ItemRow", "Modifier.combinedClickable onLongClick")
    }
}
