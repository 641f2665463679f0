/*
 * Holds one shared close callback for the day details view, which does nothing when called.
 */
package app.compose.main

internal object DayMenuNoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
