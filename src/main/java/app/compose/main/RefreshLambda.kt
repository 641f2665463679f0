/*
 * Callback that pops the navigation back stack once each time it is called.
 */
package app.compose.main

import androidx.navigation.NavHostController

class RefreshLambda(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
