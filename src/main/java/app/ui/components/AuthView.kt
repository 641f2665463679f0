package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.main.MainViewModel
import app.utils.findActivity
import com.ElmeRen.R

/**
 * The sign-in prompt a screen of the account's server data shows above its list (the features screen's header): while
 * no one is signed in, a button that starts the sign-in (Auth.authorize); nothing once signed in.
 */
@Composable
fun BuildAuthView(viewModel: MainViewModel) {
    if (viewModel.auth.pelreLinUser.isAuthorized()) return
    val context = LocalContext.current
    Button(
        onClick = { findActivity(context)?.let { viewModel.auth.authorize(it, false) } },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(stringResource(R.string.sign_in_to_your_account))
    }
}
