/*
 * A zero-argument callback that opens profile setup through openProfileSetup, passing the view
 * model, activity and navigation controller it was built with.
 */
package app.compose.main

import android.app.Activity
import app.main.MainViewModel
import androidx.navigation.NavHostController

internal class ProfileSetupAction(
    private val viewModel: MainViewModel,
    private val activity: Activity,
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        openProfileSetup(
            viewModel = viewModel,
            activity = activity,
            navController = navController,
        )
    }
}
