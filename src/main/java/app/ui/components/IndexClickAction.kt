package app.ui.components

// Named action that invokes an integer-index click consumer with a constructor-held index
internal class IndexClickAction(
    private val onClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    /**
     * Holds the index so each row gets its own zero-argument click action.
     */
    override fun invoke() {
        onClick(index)
    }
}
