package net.pelrelin.pelrelin_features.application.framework.compose.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.main.MainViewModel
import profile.compose.ProfileComposeKt
import net.pelrelin.vp.db.entity.ProfileModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The company profile of the signed-in user (the server's api/profiles) in its own activity, on
 * the hub's view model: the profile screen of profile.compose (BuildProfileScreen), saved to the server
 * with Save.
 */
class ProfileComposeActivity : ComponentActivity() {
    private val viewModel: MainViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val darkTheme = intent.getBooleanExtra(DARK_THEME_KEY, false)
        // Opened from a menu, the screen has a back button that closes the activity.
        val show = intent.getBooleanExtra(SHOW_KEY, false)
        viewModel.setActivity(this)
        viewModel.loadProfile()
        setContent {
            MaterialTheme(colors = if (darkTheme) darkColors() else lightColors()) {
                val profile by viewModel.getProfileModel().observeAsState()
                val save: (ProfileModel) -> Unit = {
                    viewModel.updateProfile(it)
                    finish()
                }
                // The profile screen of ProfileComposeScreen.kt (profile.compose): the account's e-mail, the
                // type of profile, the profile's fields and Save; a user not signed in is offered the sign-in.
                ProfileComposeKt.BuildProfileScreen(
                    viewModel.auth.pelreLinUser, profile ?: ProfileModel(), if (show) ({ finish() }) else ({}),
                    save, save, { viewModel.auth.authorize(this@ProfileComposeActivity, darkTheme) }, currentComposer, 0, 0,
                )
            }
        }
    }

    companion object {
        /** The key BaseComposeActivity reads its dark-theme flag under. */
        private const val DARK_THEME_KEY = "enabledDarkTheme"
        private const val SHOW_KEY = "show"

        @JvmStatic
        fun newIntent(context: Context, darkTheme: Boolean, show: Boolean): Intent =
            Intent(context, ProfileComposeActivity::class.java)
                .putExtra(DARK_THEME_KEY, darkTheme)
                .putExtra(SHOW_KEY, show)
    }
}
