/*
 * Stateless no-argument action whose invoke does nothing when called.
 */
package app.menu2

object NoOpActionG0 : () -> Unit {
    override fun invoke() { }
}
