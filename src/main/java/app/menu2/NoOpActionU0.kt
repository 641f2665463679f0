/*
 * Shared empty action; calling it has no side effects at all.
 */
package app.menu2

object NoOpActionU0 : () -> Unit {
    override fun invoke() { }
}
