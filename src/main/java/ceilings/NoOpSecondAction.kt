/*
 * Callback with no parameters whose invoke is empty.
 */
package ceilings

object NoOpSecondAction:()->Unit {
    override fun invoke() {}
}
