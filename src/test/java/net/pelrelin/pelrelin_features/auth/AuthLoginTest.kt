package net.pelrelin.pelrelin_features.auth

import android.os.Looper
import app.prefs.AppPreferences
import app.res.ids.StringRes
import net.pelrelin.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The sign-in form's register and login, through Auth, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthLoginTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.startForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val auth = Auth(app, AppPreferences(app))

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun registeringSignsTheUserIn() {
        val email = "user-${UUID.randomUUID()}@mail.example"
        var done = false
        auth.register(app, email, "secret1", "", true, onSuccess = { done = true }, onError = {})
        waitFor { done }
        assertTrue(auth.pelreLinUser.isAuthorized())
        assertEquals(email, auth.pelreLinUser.email)
    }

    @Test
    fun aWrongPasswordGivesTheBadRequestMessageAndNoSignIn() {
        val email = "user-${UUID.randomUUID()}@mail.example"
        var registered = false
        auth.register(app, email, "secret1", "", true, onSuccess = { registered = true }, onError = {})
        waitFor { registered }
        auth.signOutPelreLin()

        var message: String? = null
        auth.login(app, email, "wrong", onSuccess = {}, onError = { message = it })
        waitFor { message != null }
        assertEquals(app.getString(StringRes.badRequestError), message)
        assertFalse(auth.pelreLinUser.isAuthorized())
    }
}
