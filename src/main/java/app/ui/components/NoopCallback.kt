/*
 * Singleton callback; invoking it has no effect and returns Unit.
 */
package app.ui.components

// No-op callback
internal object NoopCallback : () -> Unit {
    override fun invoke() {}
}
