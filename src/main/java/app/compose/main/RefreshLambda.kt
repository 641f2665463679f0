package app.compose.main

import androidx.navigation.NavHostController as y_2

class RefreshLambda(
    private val navController: y_2
) : () -> Unit {
    /**
     * Only calls Z on the nav controller; nothing is reloaded here.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
