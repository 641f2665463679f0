/*
 * Singleton no-argument callback with an empty body and no state.
 */
package app.menu2

object NoOpActionM : () -> Unit {
    override fun invoke() { }
}
