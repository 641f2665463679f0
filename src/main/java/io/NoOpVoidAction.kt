/*
 * No-argument callback object whose invoke does nothing.
 */
package io

internal object NoOpVoidAction : () -> Unit {
    override fun invoke() {
    }
}
