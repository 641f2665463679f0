/*
 * Zero-argument action; invoke calls clearSearch, whose body is empty.
 */
package app.ui.components

/** No-op action. */
object ClearSearchAction : () -> Unit {
    override fun invoke() {
        clearSearch()
    }

    fun clearSearch() {
    }
}
