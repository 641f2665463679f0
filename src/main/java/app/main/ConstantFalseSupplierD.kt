/*
 * Shared function object returning false on each invocation.
 */
package app.main

private object ConstantFalseSupplierD : () -> Boolean {
    override fun invoke(): Boolean = false
}
