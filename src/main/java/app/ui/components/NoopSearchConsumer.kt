/*
 * Search callback accepting a query and a flag, ignoring both.
 */
package app.ui.components

internal object NoopSearchConsumer : (String, Boolean) -> Unit {
    override fun invoke(query: String, isNotEmpty: Boolean) {}
}
