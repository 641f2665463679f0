package profile

import android.os.Looper
import app.res.ids.StringRes
import net.pelrelin.pelrelin_features.application.framework.compose.profile.ProfileComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartHelpers.open
import start.StartHelpers.register
import start.StartHelpers.tap
import start.StartHelpers.type
import start.StartHelpers.waitFor
import start.StartHelpers.words
import start.WithStubServer
import java.time.Duration
import java.util.UUID

/**
 * Signed in on the stand-in server (which made the account's company profile), the profile screen
 * (opened with the intent the ceilings app's menu builds: ProfileComposeActivity.newIntent with a back
 * button; the screen of profile.compose) shows the account's e-mail; a name typed in the name field and saved
 * with the form's button reaches the server's profile.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest : WithStubServer() {
    private fun openProfile() =
        open(ProfileComposeActivity::class.java, ProfileComposeActivity.newIntent(RuntimeEnvironment.getApplication(), false, true))

    @Test
    fun theProfileShowsAndSavesItsNameOnTheServer() {
        val email = "user-${UUID.randomUUID()}@mail.example"
        val auth = register(email)
        val activity = openProfile()
        assertTrue(words(activity).toString(), waitFor(activity) { email in words(activity) })
        // The profile has come from the server; let its loading settle before editing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val name = "Ceilings Company ${UUID.randomUUID().toString().take(6)}"
        type(activity, activity.getString(StringRes.lambda9Text), name)
        assertTrue(words(activity).toString(), waitFor(activity) { name in words(activity) })
        tap(activity, activity.getString(StringRes.lambda31Text))

        val token = auth.pelreLinUser.accessToken
        assertTrue("the server's profile has no name \"$name\"", waitFor(activity) {
            serverText("api/profiles/index", token).let { it.contains(name) && it.contains(email) }
        })
    }

    /** Not signed in, the profile screen shows the invitation to sign in instead of the form; its button opens the sign-in screen. */
    @Test
    fun aUserNotSignedInIsOfferedTheSignIn() {
        val activity = openProfile()
        assertTrue(words(activity).toString(), waitFor(activity) { "Sign in to your account" in words(activity) })
        assertTrue(words(activity).toString(), activity.getString(StringRes.lambda9Text) !in words(activity))
        tap(activity, "Login")
        val next = shadowOf(activity).nextStartedActivity
        assertTrue("$next", next?.component?.className == AuthComposeActivity::class.java.name)
    }
}
