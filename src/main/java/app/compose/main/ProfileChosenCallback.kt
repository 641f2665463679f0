/*
 * Handles a profile pick. It saves the pick through updateProfile, then leaves the screen by
 * popping the back stack.
 */
package app.compose.main

import app.main.MainViewModel
import net.pelrelin.vp.db.entity.ProfileModel
import androidx.navigation.NavHostController

internal class ProfileChosenCallback(
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
) : Function1<ProfileModel?, Unit> {
    /**
     * A null selection skips the update, but navController.popBackStack() still runs.
     */
    override fun invoke(p1: ProfileModel?) {
        p1?.let { viewModel.updateProfile(it) }
        navController.popBackStack()
    }
}
