/*
 * Builds the profile screen. It observes the view model's profile LiveData and decides from a
 * feature flag whether to show it. Four callbacks are wired: refresh pops the back stack; choose
 * updates and pops; save signs out, pops and reopens setup; the setup action opens setup.
 */
package app.compose.main

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.main.MainViewModel
import androidx.compose.runtime.Composer
import net.pelrelin.vp.db.entity.ProfileModel
import androidx.compose.animation.AnimatedContentScope
import profile.compose.BuildProfileScreen
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

internal class ProfileRoute(
    private val viewModel: MainViewModel,
    private val navController: NavHostController,
    private val activity: Activity,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Composable
    fun renderProfile(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Until the LiveData has a value, a default ProfileModel is used, so profile is never null
        // at this point.
        val profile = viewModel.profileModel.observeAsState().value ?: ProfileModel()
        // The feature must match the fixed gId and also be enabled; the first such entry is taken.
        val profileFeature = viewModel.featureList.firstOrNull {
            it.gId == "1bd22c68-85ce-4e0c-8e55-d53db6a22a28" && it.enabled
        }
        // The search already required enabled, so showProfile is true exactly when a matching
        // enabled feature exists. For example, a disabled match yields null from the search and so
        // gives false.
        val showProfile = profileFeature?.enabled ?: false
        // With the feature off, the screen gets a null profile instead of the observed one.
        BuildProfileScreen(
            pelreLinUserState = viewModel.auth.pelreLinUser,
            profile = if (showProfile) profile else null,
            onRefreshClicked = ProfileRefreshAction(navController = navController),
            onProfileChosen = ProfileChosenCallback(
                navController = navController,
                viewModel = viewModel,
            ),
            onProfileSaved = ProfileSavedCallback(
                viewModel = viewModel,
                navController = navController,
                activity = activity,
            ),
            onOpenProfileSetup = ProfileSetupAction(
                viewModel = viewModel,
                activity = activity,
                navController = navController,
            ),
        )
    }

    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        renderProfile(p1, p2)
    }
}
