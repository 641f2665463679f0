/*
 * Singleton action whose invoke has an empty body and no effect.
 */
package app.menu2

object NoOpActionR : () -> Unit {
    override fun invoke() { }
}
