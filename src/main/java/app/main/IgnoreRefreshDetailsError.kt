/*
 * An error callback for a details refresh that ignores the error.
 */
package app.main

import net.pelrelin.pelrelin_features.client.Error

object IgnoreRefreshDetailsError : (Error) -> Unit {
    override operator fun invoke(it: Error) {}
}
