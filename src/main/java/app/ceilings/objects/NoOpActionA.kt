/*
 * Zero-argument callback whose invoke does nothing, usable wherever a () -> Unit is expected.
 */
package app.ceilings.objects

object NoOpActionA : () -> Unit {
    override fun invoke() {}
}
