/*
 * Singleton () -> Unit whose invoke returns immediately with no effect.
 */
package app.ceilings.objects

object NoOpActionB : () -> Unit {
    override fun invoke() {}
}
