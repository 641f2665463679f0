/*
 * Shared error callback that takes an Error and does nothing.
 */
package app.main

import net.pelrelin.pelrelin_features.client.Error

private object IgnoreErrorCallbackB : (Error) -> Unit {
    override fun invoke(error: Error) {
        // Errors are ignored.
    }
}
