/*
 * No-op click callback; invoking it does nothing and returns Unit.
 */
package app.ceilings.objects

private object EmptyClickAction : () -> Unit {
    override fun invoke() {}
}
