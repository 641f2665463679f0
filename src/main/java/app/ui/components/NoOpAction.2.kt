/*
 * Singleton zero-argument action whose invoke does nothing at all.
 */
package app.ui.components

/**
 * No-op action.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
