/*
 * Singleton no-argument callback; calling it has no effect whatsoever.
 */
package app.tasks

object EmptyUnitCallback : () -> Unit {
    override fun invoke() {}
}
