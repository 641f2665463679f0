/*
 * Zero-argument action object whose invoke has an empty body.
 */
package app.ui.components

object CloseAction : () -> Unit {
    override fun invoke() {}
}
