/*
 * Shared no-argument callback whose invoke does nothing.
 */
package io

internal object EmptyFunction : () -> Unit {
    override fun invoke() {
    }
}
