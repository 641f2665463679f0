package app.main

import net.pelrelin.pelrelin_features.client.Error

/**
 * A singleton callback that takes an Error and does nothing with it.
 */
object IgnoreErrorC2 : (Error) -> Unit {
    override fun invoke(p1: Error) {
        // Nothing.
    }
}
