/*
 * Dismiss action; invoke forwards to onDismiss, which has no effect.
 */
package app.ui.components

/**
 * No-op dismiss action.
 */
object DismissAction : () -> Unit {
    override fun invoke() {
        onDismiss()
    }

    fun onDismiss() {
    }
}
