package app.ui.components

/**
 * Lambda that ignores boolean changes.
 */
object IgnoreBooleanChange : (Boolean) -> Unit {
    /**
     * The boolean is accepted and discarded; no state changes.
     */
    override fun invoke(arg1: Boolean) = onChecked(arg1)

    fun onChecked(value: Boolean) {}
}
