/*
 * Shared no-op callback whose invoke does nothing when called.
 */
package app.dashboard

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
