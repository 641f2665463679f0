/*
 * No-argument action object with an empty body; calls have no effect.
 */
package app.menu2

object NoOpActionX0 : () -> Unit {
    override fun invoke() { }
}
