package net.pelrelin.pelrelin_features.application.framework.compose.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.darkColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.main.MainViewModel
import com.ElmeRen.R
import net.pelrelin.vp.db.entity.ProfileModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The company profile of the signed-in user (the server's api/profiles) in its own activity, on
 * the hub's view model: the profile's fields, saved to the server with Save.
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
                ProfileScreen(profile ?: ProfileModel(), if (show) ({ finish() }) else null) {
                    viewModel.updateProfile(it)
                    finish()
                }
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

/** One text field of the profile: its label, how it is read from and written to the model. */
private class ProfileField(val label: Int, val read: (ProfileModel) -> String?, val write: (ProfileModel, String) -> Unit)

private val profileFields = listOf(
    ProfileField(R.string.profile_name, { it.name }, { p, v -> p.name = v }),
    ProfileField(R.string.profile_company, { it.company }, { p, v -> p.company = v }),
    ProfileField(R.string.profile_number, { it.number }, { p, v -> p.number = v }),
    ProfileField(R.string.profile_mail, { it.mail }, { p, v -> p.mail = v }),
    ProfileField(R.string.profile_country, { it.country }, { p, v -> p.country = v }),
    ProfileField(R.string.profile_region, { it.region }, { p, v -> p.region = v }),
    ProfileField(R.string.profile_city, { it.city }, { p, v -> p.city = v }),
    ProfileField(R.string.profile_street, { it.street }, { p, v -> p.street = v }),
    ProfileField(R.string.profile_house, { it.house }, { p, v -> p.house = v }),
    ProfileField(R.string.profile_level, { it.level }, { p, v -> p.level = v }),
    ProfileField(R.string.profile_room, { it.room }, { p, v -> p.room = v }),
    ProfileField(R.string.profile_comment, { it.comment }, { p, v -> p.comment = v }),
)

/** The fields of [profile], edited as texts that Save writes into it. */
@Composable
private fun ProfileScreen(profile: ProfileModel, onBack: (() -> Unit)?, onSave: (ProfileModel) -> Unit) {
    val values = remember(profile) { profileFields.map { mutableStateOf(it.read(profile).orEmpty()) } }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.profile_title)) },
            navigationIcon = onBack?.let { back ->
                { IconButton(onClick = back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } }
            },
        )
    }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            profileFields.forEachIndexed { index, field ->
                OutlinedTextField(
                    value = values[index].value,
                    onValueChange = { values[index].value = it },
                    label = { Text(stringResource(field.label)) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Button(
                onClick = {
                    profileFields.forEachIndexed { index, field -> field.write(profile, values[index].value) }
                    onSave(profile)
                },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text(stringResource(R.string.profile_save)) }
        }
    }
}
