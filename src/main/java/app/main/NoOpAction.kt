/*
 * A singleton no-op action for callers that require a function.
 */
package app.main

object NoOpAction : () -> Unit {
    override operator fun invoke() {}
}
