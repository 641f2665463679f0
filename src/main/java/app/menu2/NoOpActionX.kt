/*
 * Singleton action that ignores every call and keeps no state.
 */
package app.menu2

object NoOpActionX : () -> Unit {
    override fun invoke() { }
}
