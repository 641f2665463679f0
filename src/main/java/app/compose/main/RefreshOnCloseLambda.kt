/*
 * Close callback that pops the navigation back stack once each time it is called.
 */
package app.compose.main

import androidx.navigation.NavHostController

class RefreshOnCloseLambda(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
