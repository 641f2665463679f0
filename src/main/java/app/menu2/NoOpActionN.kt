/*
 * No-argument action that returns immediately without touching anything.
 */
package app.menu2

object NoOpActionN : () -> Unit {
    override fun invoke() { }
}
