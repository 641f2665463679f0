/*
 * Shared function object that returns false every time it is invoked.
 */
package app.main

private object ConstantFalseSupplierB : () -> Boolean {
    override fun invoke(): Boolean = false
}
