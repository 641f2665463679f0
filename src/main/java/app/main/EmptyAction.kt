/*
 * A singleton action that takes no arguments and does nothing.
 */
package app.main

object EmptyAction : () -> Unit {
    override operator fun invoke() {}
}
