/*
 * Stateless action whose invoke returns without doing any work.
 */
package app.menu2

object NoOpActionZ : () -> Unit {
    override fun invoke() { }
}
