/*
 * Stateless action object; each call returns at once with no effect.
 */
package app.menu2

object NoOpActionS : () -> Unit {
    override fun invoke() { }
}
