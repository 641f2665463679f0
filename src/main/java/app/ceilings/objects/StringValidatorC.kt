/*
 * Takes a string argument and returns at once, doing nothing.
 */
package app.ceilings.objects

object StringValidatorC {
    fun validateText(it: String) {}
}
