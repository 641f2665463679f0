package app.auth

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.prefs.AppPreferences
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.RegisterRequest
import net.pelrelin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The sign-in screen against the stand-in server: a wrong password shows the error, the right one signs in. */
@RunWith(RobolectricTestRunner::class)
class AuthScreenSignInTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.startForApp()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndTheRightOneSignsIn() {
        val email = "user-${UUID.randomUUID()}@mail.example"
        ApiHelper.register(false, RegisterRequest(email, "secret1"), {}, {})
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val auth = Auth(activity, AppPreferences(activity))
        var signedIn = false
        val view = ComposeView(activity)
        view.setContent { AuthScreen(auth, onLogin = { signedIn = true }, onRegister = {}, formTitle = "Sign in") }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        val before = texts(view)
        signIn(view, email, "wrong")
        // The server's refusal shows as a new line of text on the form.
        waitFor { (texts(view) - before.toSet()).any { it.isNotBlank() } }
        assertFalse(signedIn)
        assertFalse(auth.pelreLinUser.isAuthorized())

        signIn(view, email, "secret1")
        waitFor { signedIn }
        assertTrue(auth.pelreLinUser.isAuthorized())
        assertEquals(email, auth.pelreLinUser.email)
    }

    private fun signIn(view: ComposeView, email: String, password: String) {
        val fields = nodes(view).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(email))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
        shadowOf(Looper.getMainLooper()).idle()
        val button = nodes(view).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Log in" } == true
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun texts(view: ComposeView): List<String> =
        nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            all += n
            n.children.forEach(::walk)
        }
        walk((view.getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode)
        return all
    }
}
