package app.compose.main

import androidx.navigation.NavHostController as y_2

class RefreshOnCloseLambda(
    private val navController: y_2
) : () -> Unit {
    /**
     * Same body as RefreshLambda: only Z on the nav controller.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
