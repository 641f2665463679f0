package app.dashboard

import app.navigation.ScreenNavigator
import androidx.navigation.NavHostController as y_2

/**
 * Close action for the top bar; navigates to the features screen with callRecord.
 */
internal class TopBarCloseAction(
    private val callRecord: y_2,
) : () -> Unit {
    override fun invoke(): Unit {
        ScreenNavigator.openFeatures(callRecord)
    }
}
