/*
 * Callback that does nothing, used as the open icon's long press.
 */
package app.dashboard

internal object TopBarNoOpAction : () -> Unit {
    override fun invoke(): Unit {
    }
}
