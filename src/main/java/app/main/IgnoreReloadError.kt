/*
 * An error callback for a reload that takes no action.
 */
package app.main

import net.pelrelin.pelrelin_features.client.Error

object IgnoreReloadError : (Error) -> Unit {
    override operator fun invoke(it: Error) {}
}
