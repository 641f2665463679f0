/*
 * A singleton supplier whose every call returns false.
 */
package app.main

object DefaultFalse : () -> Boolean {
    override operator fun invoke(): Boolean = false
}
