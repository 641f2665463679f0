/*
 * Callback with no parameters that does nothing.
 */
package ceilings

object NoOpAction:()->Unit{
    override fun invoke() {  }
}
