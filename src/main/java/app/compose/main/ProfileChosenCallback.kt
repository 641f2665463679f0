package app.compose.main

import app.main.MainViewModel
import net.pelrelin.vp.db.entity.ProfileModel
import androidx.navigation.NavHostController as y_2

internal class ProfileChosenCallback(
    private val navController: y_2,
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
