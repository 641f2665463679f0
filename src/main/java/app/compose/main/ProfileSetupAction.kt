package app.compose.main

import android.app.Activity
import app.main.MainViewModel
import androidx.navigation.NavHostController as y_2

/**
 * Opens profile setup with the same dependencies the saved callback uses.
 */
internal class ProfileSetupAction(
    private val viewModel: MainViewModel,
    private val activity: Activity,
    private val navController: y_2,
) : Function0<Unit> {
    override fun invoke() {
        openProfileSetup(
            viewModel = viewModel,
            activity = activity,
            navController = navController,
        )
    }
}
