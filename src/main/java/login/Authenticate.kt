package login

import android.app.Activity
import android.util.Log
import app.main.MainViewModel

/**
 * Signs the user in through the view model's [MainViewModel.auth]: stored credentials are sent to
 * the company's server; without them the sign-in form opens unless [skipLogin] is set (or
 * [onLoginRequired] runs in its place). Once the server accepts the user the view model takes the
 * signed-in state (loading the user's data) and [onAuthenticated] runs.
 */
fun MainViewModel.authenticate(
    activity: Activity,
    onLoginRequired: (() -> Unit)?,
    skipLogin: Boolean,
    onAuthenticated: () -> Unit,
) {
    auth.authorize(
        activity = activity,
        enabledDarkTheme = false,
        skipLogin = skipLogin,
        callbackError = { Log.d("authenticate", it.message) },
        callback = {
            refreshAuthorized(true)
            onAuthenticated()
        },
        onLoginRequired = onLoginRequired,
    )
}
