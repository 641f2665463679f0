/*
 * Accepts any string, including an empty one, and has no effect.
 */
package app.ceilings.objects

object StringValidatorE {
    fun validateText(it: String) {}
}
