/*
 * An error callback for note deletion that discards the error.
 */
package app.main

import net.pelrelin.pelrelin_features.client.Error

object IgnoreDeleteNoteError : (Error) -> Unit {
    override operator fun invoke(it: Error) {}
}
