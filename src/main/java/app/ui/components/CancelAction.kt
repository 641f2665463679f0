/*
 * Cancel action whose invoke delegates to onCancel, which does nothing.
 */
package app.ui.components

/**
 * No-op cancel action.
 */
object CancelAction : () -> Unit {
    override fun invoke() {
        onCancel()
    }

    fun onCancel() {
    }
}
