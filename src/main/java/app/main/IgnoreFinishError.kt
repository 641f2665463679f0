/*
 * An error callback for the finish request that does nothing.
 */
package app.main

import net.pelrelin.pelrelin_features.client.Error

object IgnoreFinishError : (Error) -> Unit {
    override operator fun invoke(it: Error) {}
}
