/*
 * An error callback for a refresh that drops the error silently.
 */
package app.main

import net.pelrelin.pelrelin_features.client.Error

object IgnoreRefreshError : (Error) -> Unit {
    override operator fun invoke(it: Error) {}
}
