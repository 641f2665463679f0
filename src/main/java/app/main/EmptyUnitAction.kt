/*
 * Shared no-argument function object that does nothing when invoked.
 */
package app.main

private object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
