/*
 * Shared callback that does nothing, for slots that require an action.
 */
package app.dashboard

internal object DashboardNoOpAction : () -> Unit {
    override fun invoke(): Unit {
    }
}
