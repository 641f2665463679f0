package app.dashboard

import app.navigation.ScreenNavigator
import z3.y_2

/**
 * Short-press action for the top bar open icon; opens search with the shared callRecord.
 */
internal class TopBarOpenAction(
    private val callRecord: y_2,
) : () -> Unit {
    override fun invoke(): Unit {
        ScreenNavigator.openSearch(callRecord)
    }
}
