/*
 * Receives text and ignores it; calling validateText changes nothing.
 */
package app.ceilings.objects

object StringValidatorD {
    fun validateText(it: String) {}
}
