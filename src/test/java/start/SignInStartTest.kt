package start

import android.app.Activity
import app.compose.main.authorize
import app.res.ids.StringRes
import net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity
import net.pelrelin.pelrelin_features.auth.Auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * Sign-in from the program's start: the hub asks the user to sign in (its authorize, as its account dialog does), the
 * sign-in screen registers an account on the server, and after a sign-out a wrong password shows the app's
 * bad-request message while the right one signs in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInStartTest : WithStubServer() {
    private lateinit var hubController: org.robolectric.android.controller.ActivityController<net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity>

    /** The hub's authorize opens the sign-in screen for its result; the screen as Android starts it. */
    private fun signInScreen(hub: Activity, viewModel: app.main.MainViewModel): AuthComposeActivity {
        authorize(viewModel, hub, null)
        val started = shadowOf(hub).nextStartedActivityForResult
        assertEquals(Auth.RC_SIGN_IN, started.requestCode)
        // The sign-in screen covers the hub, which stops (and its progress ring with it).
        if (hubController.get().lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) hubController.pause().stop()
        val screen = Robolectric.buildActivity(AuthComposeActivity::class.java, started.intent).setup().get()
        StartHelpers.idle()
        return screen
    }

    @Test
    fun registerThenAWrongPasswordShowsTheErrorAndTheRightOneSignsIn() {
        hubController = StartHelpers.openHubController()
        val hub = hubController.get()
        val viewModel = StartHelpers.viewModel(hub)
        val auth = viewModel.auth
        assertFalse(auth.pelreLinUser.isAuthorized())
        val email = "user-${UUID.randomUUID()}@mail.example"

        // Register: from the login form to the register form, the fields, the terms box.
        var screen = signInScreen(hub, viewModel)
        StartHelpers.click(screen, "Register")
        // The register form has the terms' check box.
        StartHelpers.waitFor { StartHelpers.allTexts(screen).any { it.contains(screen.getString(StringRes.terms_accept_prefix)) } }
        StartHelpers.type(screen, "Email", email)
        StartHelpers.type(screen, "Password", "secret1")
        StartHelpers.toggle(screen)
        StartHelpers.click(screen, "Register")
        StartHelpers.waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(auth.pelreLinUser.isAuthorized())

        // Signed out, the login form comes back with the email; a wrong password (the server answers 400) shows the
        // app's bad-request message, as app.auth.LoginAction has it, not the answer's raw body.
        auth.signOutPelreLin()
        screen = signInScreen(hub, viewModel)
        assertTrue(StartHelpers.allTexts(screen).contains(email))
        StartHelpers.type(screen, "Password", "wrong-one")
        StartHelpers.click(screen, "Log in")
        val refused = screen.getString(StringRes.badRequestError)
        StartHelpers.waitFor { refused in StartHelpers.allTexts(screen) }
        assertTrue(StartHelpers.allTexts(screen).toString(), refused in StartHelpers.allTexts(screen))
        assertFalse(StartHelpers.allTexts(screen).toString(), StartHelpers.allTexts(screen).any { "Wrong email" in it })
        assertFalse(screen.isFinishing)
        assertFalse(auth.pelreLinUser.isAuthorized())

        StartHelpers.type(screen, "Password", "secret1")
        StartHelpers.click(screen, "Log in")
        StartHelpers.waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(auth.pelreLinUser.isAuthorized())
    }
}
