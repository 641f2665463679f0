/*
 * Zero-argument action whose invoke returns immediately without touching any state.
 */
package app.ui.components

// No-op action
internal object NoopAction : () -> Unit {
    override fun invoke() {}
}
