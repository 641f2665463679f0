/*
 * Trailing action that performs nothing when invoked, holding no state.
 */
package app.ui.components

internal object NoopTrailingAction : () -> Unit {
    override fun invoke() {}
}
