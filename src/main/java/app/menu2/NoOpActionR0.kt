/*
 * No-argument callback object that does nothing and holds no state.
 */
package app.menu2

object NoOpActionR0 : () -> Unit {
    override fun invoke() { }
}
