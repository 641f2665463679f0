package app.compose.main

import androidx.navigation.NavHostController as y_2

/**
 * Load-refresh handler that forwards to callRecord.Z.
 */
internal class MainUiLoadRefreshAction(
    private val callRecord: y_2,
) : Function0<Unit> {
    override fun invoke() {
        callRecord.popBackStack()
    }
}
