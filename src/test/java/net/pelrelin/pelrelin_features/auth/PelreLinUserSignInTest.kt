package net.pelrelin.pelrelin_features.auth

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.auth.AuthScreenState
import app.auth.ShowLoginMode
import app.prefs.AppPreferences
import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions.refreshFrom
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.Error
import net.pelrelin.pelrelin_features.client.ErrorCode
import net.pelrelin.pelrelin_features.client.RegisterRequest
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

/** Sign-in against the stand-in server: the user the app keeps in its preferences. */
@RunWith(RobolectricTestRunner::class)
class PelreLinUserSignInTest {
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

    private val email = "user-${UUID.randomUUID()}@mail.example"
    private val user = PelreLinUser(AppPreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun signInFillsTheUserAndMakesItAuthorized() {
        ApiHelper.register(false, RegisterRequest(email, "secret1"), {}, {})
        assertFalse(user.isAuthorized())

        val answer = ApiHelper.authenticate(false, email, "secret1", {}, {})!!.body()!!
        user.refreshFrom(answer)

        assertTrue(user.isAuthorized())
        assertEquals(answer.access_token, user.accessToken)
        assertEquals("user-", user.displayName!!.take(5))
    }

    @Test
    fun aWrongPasswordIsABadRequestAndLeavesTheUserSignedOut() {
        ApiHelper.register(false, RegisterRequest(email, "secret1"), {}, {})
        var error: Error? = null
        ApiHelper.authenticate(true, email, "wrong", { error = it }, { user.refreshFrom(it) })
        val until = System.currentTimeMillis() + 10_000
        while (error == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(ErrorCode.BAD_REQUEST, error!!.code)
        assertFalse(user.isAuthorized())

        // The error screen's "back to login" action returns the form to LOGIN.
        val mode = mutableStateOf(AuthScreenState.FORGOT_PASSWORD)
        ShowLoginMode(mode).invoke()
        assertEquals(AuthScreenState.LOGIN, mode.value)
    }
}
