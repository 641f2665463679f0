package app.compose.main

import androidx.navigation.NavHostController as y_2

/**
 * Toolbar refresh handler that forwards to callRecord.Z, the same call as the other refresh
 * actions.
 */
internal class ToolbarRefreshAction(
    private val callRecord: y_2,
) : Function0<Unit> {
    override fun invoke() {
        callRecord.popBackStack()
    }
}
