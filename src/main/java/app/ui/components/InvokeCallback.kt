/*
 * Wraps a zero-argument callback and runs it each time invoke is called.
 */
package app.ui.components

class InvokeCallback(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
