/*
 * Shared function object whose invoke always yields false.
 */
package app.main

private object ConstantFalseSupplierC : () -> Boolean {
    override fun invoke(): Boolean = false
}
