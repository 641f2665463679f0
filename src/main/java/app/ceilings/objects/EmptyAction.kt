/*
 * No-op zero-argument callback for places that require an action.
 */
package app.ceilings.objects

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
