package app.main

/**
 * A singleton no-argument function whose invoke always returns false.
 */
object FalseSupplierF : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
