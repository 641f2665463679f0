/*
 * Shared no-argument callback whose invoke does nothing.
 */
package io

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
