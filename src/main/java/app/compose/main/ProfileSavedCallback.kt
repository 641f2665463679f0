/*
 * Runs after a profile is saved. It calls signOutAll, pops the back stack, then opens profile
 * setup again with the same view model, activity and controller.
 */
package app.compose.main

import android.app.Activity
import app.main.MainViewModel
import net.pelrelin.vp.db.entity.ProfileModel
import androidx.navigation.NavHostController

internal class ProfileSavedCallback(
    private val viewModel: MainViewModel,
    private val navController: NavHostController,
    private val activity: Activity,
) : Function1<ProfileModel?, Unit> {
    override fun invoke(p1: ProfileModel?) {
        viewModel.signOutAll()
        navController.popBackStack()
        openProfileSetup(
            viewModel = viewModel,
            activity = activity,
            navController = navController,
        )
    }
}
