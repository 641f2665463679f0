/*
 * Singleton zero-argument callback that does nothing when invoked.
 */
package app.tasks

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
