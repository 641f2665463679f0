/*
 * Shared function object whose invocation always returns false.
 */
package app.main

private object ConstantFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
