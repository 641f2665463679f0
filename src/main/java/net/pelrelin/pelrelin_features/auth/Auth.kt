/*
 * Signs the user in to the app's server through ApiHelper and keeps the credentials on a
 * PelreLinUser backed by AppPreferences. It also drives Firebase sign-in through FirebaseUI.
 * authorize first re-authenticates silently with any stored email and password, and opens the
 * login screen only when none are stored. login and register store credentials only after the
 * server accepts them. The companion object builds and handles the Firebase sign-in activity
 * results and sets the Crashlytics user id from the current Firebase user.
 */
package net.pelrelin.pelrelin_features.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.IdpResponse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.AuthenticateResponse
import net.pelrelin.pelrelin_features.client.Error
import net.pelrelin.pelrelin_features.client.ErrorCode
import net.pelrelin.pelrelin_features.client.ForgotPasswordRequest
import net.pelrelin.pelrelin_features.client.RegisterRequest
import app.prefs.AppPreferences
import app.res.ids.StringRes
import util.showToast

class Auth(
    context: Context,
    val prefs: AppPreferences,
) {

    /**
     * Backed by prefs; login and authorize write its email and password, and signOutPelreLin
     * clears the password and token in prefs.
     */
    val pelreLinUser = PelreLinUser(prefs)

    /**
     * Does nothing, not even callback, when the user is already authorized. callbackError is
     * reached only through the silent re-authentication branch. The login path never calls it.
     */
    fun authorize(
        activity: Activity,
        enabledDarkTheme: Boolean,
        skipLogin: Boolean = false,
        callbackError: (Error) -> Unit,
        callback: (AuthenticateResponse) -> Unit,
        onLoginRequired: (() -> Unit)? = null,
        serviceTitle: String = "",
    ) {
        if (pelreLinUser.isAuthorized()) return
        when {
            !pelreLinUser.email.isBlank() && !pelreLinUser.password.isBlank() -> {
                ApiHelper.authenticate(
                    true,
                    pelreLinUser.email.trim(),
                    pelreLinUser.password.trim(),
                    callbackError,
                    {
                        // refreshFrom is declared inside PelreLinUserExtensions, so it is only in
                        // scope within this with block. It runs before callback so callers see the
                        // refreshed user.
                        with(PelreLinUserExtensions) { pelreLinUser.refreshFrom(it) }
                        callback(it)
                    }
                )
            }
            else -> {
                val currentUser = FirebaseAuth.getInstance().currentUser
                // The Firebase email is stored even when skipLogin suppresses the form.
                currentUser?.email?.let { email ->
                    this.pelreLinUser.email = email
                }
                if (!skipLogin) {
                    // invoke() returns Unit, not null, so a non-null onLoginRequired replaces the
                    // built-in form. The form opens only when no handler is given.
                    onLoginRequired?.invoke() ?: showLoginForm(
                        activity = activity,
                        enabledDarkTheme = enabledDarkTheme,
                        serviceTitle = serviceTitle,
                    )
                }
            }
        }
    }

    /**
     * Clears both sessions. The stored email is kept, because signOutPelreLin resets only the
     * token and password.
     */
    fun signOutAllAccounts() {
        FirebaseAuth.getInstance().signOut()
        signOutPelreLin()
    }

    fun signOutPelreLin() {
        prefs.saveAccessToken("")
        prefs.setUserPassword("")
    }

    /**
     * Convenience form: any error from silent re-authentication opens the login screen, and a
     * successful response is ignored.
     */
    fun authorize(
        activity: Activity,
        enabledDarkTheme: Boolean
    ) {
        authorize(
            activity = activity,
            enabledDarkTheme = enabledDarkTheme,
            skipLogin = false,
            callbackError = { showLoginForm(activity, enabledDarkTheme) },
            callback = {},
            onLoginRequired = null,
            serviceTitle = "",
        )
    }

    /**
     * The result returns to the activity under RC_SIGN_IN.
     */
    private fun showLoginForm(activity: Activity, enabledDarkTheme: Boolean, serviceTitle: String = "") {
        activity.startActivityForResult(
            AuthComposeActivity.Companion.createIntent(
                activity,
                enabledDarkTheme,
                serviceTitle,
            ), RC_SIGN_IN
        )
    }

    /**
     * Signs in on the company's server with these credentials; they are kept on the user once
     * the server accepts them. A failed request or a refused sign-in (400) shows the app's own
     * message, as app.auth.LoginAction does; any other error shows the server's message.
     */
    fun login(context: Context, email: String, password: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        ApiHelper.authenticate(true, email.trim(), password.trim(), {
            onError(when (it.code) {
                ErrorCode.FAILED_REQUEST ->
                    context.getString(StringRes.failedRequestError) + ". " + context.getString(StringRes.failedRequestHint)
                ErrorCode.BAD_REQUEST -> context.getString(StringRes.badRequestError)
                else -> it.message
            })
        }) {
            // Credentials are saved only on success, so a refused attempt leaves the previously
            // stored ones untouched. They are trimmed the same way as the values sent.
            pelreLinUser.email = email.trim()
            pelreLinUser.password = password.trim()
            with(PelreLinUserExtensions) { pelreLinUser.refreshFrom(it) }
            onSuccess()
        }
    }

    /** Creates the account on the server, then signs in with it. */
    fun register(context: Context, email: String, password: String, username: String, acceptedTerms: Boolean,
                 onSuccess: () -> Unit, onError: (String) -> Unit) {
        val request = RegisterRequest(email.trim(), password.trim(), username.trim(), acceptedTerms, true)
        // Passes the raw values on, because login trims them itself. A register error reports only
        // the server's message, without the mapped texts login uses.
        ApiHelper.register(true, request, { onError(it.message) }) {
            login(context, email, password, onSuccess, onError)
        }
    }

    /** Asks the server to mail a password reset link. */
    fun resetPassword(context: Context, email: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        ApiHelper.forgotPassword(true, ForgotPasswordRequest(email.trim()), { onError(it.message) }) { onSuccess() }
    }

    companion object {

        /**
         * Same value as the literal request code passed in firebaseAuth.
         */
        const val RC_SIGN_IN = 14

        /**
         * Holds only the Google provider. This shared mutable list is what buildIntentFirebaseAuth
         * offers.
         */
        val googleAuthProvidersDefault: ArrayList<AuthUI.IdpConfig> =
            arrayListOf(AuthUI.IdpConfig.GoogleBuilder().build())

        /**
         * Does nothing when no Firebase user is signed in.
         */
        private fun userIdentifyForServices() {
            val currentUser: FirebaseUser = FirebaseAuth.getInstance().currentUser ?: return
            FirebaseCrashlytics.getInstance().setUserId(currentUser.uid)
        }

        /**
         * Reads the FirebaseUI response from the result intent. It may show a toast chosen by
         * error code. It then finishes the activity, when finishActivityOnError is set, if no
         * Firebase user is signed in.
         */
        fun activityResult(activity: Activity, requestCode: Int, data: Intent?, finishActivityOnError: Boolean = true) {
            val response: IdpResponse? = IdpResponse.fromResultIntent(data)
            if (response == null) {
                if (finishActivityOnError) activity.finish()
            }
            // Branches on FirebaseUI sign-in error codes
            when {
                requestCode == Activity.RESULT_OK -> {
                    FirebaseAuth.getInstance().currentUser
                    userIdentifyForServices()
                }
                // Error code 1 shows the no-network text, 4 the sign-in error text, and 0 the code
                // itself. Any other code falls through silently.
                response?.error?.errorCode == 1 -> {
                    val message: String = activity.getString(StringRes.authNoNetworkError)
                    showToast(activity, message)
                }
                response?.error?.errorCode == 4 -> {
                    val message: String = activity.getString(StringRes.authSignInError)
                    showToast(activity, message)
                }
                response?.error?.errorCode == 0 -> {
                    showToast(activity, response?.error?.errorCode.toString())
                }
                else -> {
                }
            }
            when {
                // Decided by FirebaseAuth's current user, not by the response, so the activity
                // stays open whenever a user is signed in.
                requestCode != Activity.RESULT_OK && FirebaseAuth.getInstance().currentUser == null -> {
                    if (finishActivityOnError) activity.finish()
                }
            }
        }

        /**
         * Here the activity result code is tested: RESULT_OK tags Crashlytics with the user, and
         * any other result closes the activity.
         */
        fun activityResultV2(activity: Activity, result: Int, data: Intent?) {
            when {
                result == Activity.RESULT_OK -> {
                    userIdentifyForServices()
                }
                else -> activity.finish()
            }
        }

        /**
         * setTosAndPrivacyPolicyUrls takes the terms URL first, so the arguments are swapped
         * relative to this function's parameter order.
         */
        fun buildIntentFirebaseAuth(privacyUrl: String, tosUrl: String): Intent {
            return AuthUI.getInstance()
                .createSignInIntentBuilder()
                .setAvailableProviders(googleAuthProvidersDefault)
                .setTosAndPrivacyPolicyUrls(
                    tosUrl,
                    privacyUrl
                ).build()
        }

        /**
         * Starts the FirebaseUI flow only when nobody is signed in. Otherwise it just tags
         * Crashlytics with the existing user.
         */
        fun firebaseAuth(activity: Activity) {
            when {
                FirebaseAuth.getInstance().currentUser == null -> {
                    activity.startActivityForResult(
                        buildIntentFirebaseAuth(
                            privacyUrl = "https://app.example/privacy",
                            tosUrl = "https://app.example/terms"
                        ),
                        14
                    )
                }
                else -> {
                    userIdentifyForServices()
                }
            }
        }

        fun getFirebaseCurrentUser(): FirebaseUser? {
            return FirebaseAuth.getInstance().currentUser
        }

        /**
         * Unlike signOutAllAccounts, this leaves the stored token and password in prefs.
         */
        fun signOutFirebase() {
            FirebaseAuth.getInstance().signOut()
        }
    }
}
