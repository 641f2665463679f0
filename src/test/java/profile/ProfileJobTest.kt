package profile

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.PelvoVia.General.Service.PlayerService
import net.pelrelin.pelrelin_features.application.framework.compose.profile.ProfileComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID

/**
 * Signed in on the stand-in server (which made the account's company profile), the profile screen
 * (opened with the intent the ceilings app's menu builds: ProfileComposeActivity.newIntent with a back
 * button; the screen of profile.compose) shows the account's e-mail; a name typed in the name field and saved
 * with the form's button reaches the server's profile.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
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

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    private fun waitFor(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    private fun root(view: View): SemanticsNode? {
        if (view is RootForTest) return view.semanticsOwner.unmergedRootSemanticsNode
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun nodes(node: SemanticsNode, out: MutableList<SemanticsNode> = ArrayList()): List<SemanticsNode> {
        out.add(node)
        node.children.forEach { nodes(it, out) }
        return out
    }

    private fun words(node: SemanticsNode): List<String> = nodes(node).flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    private fun screen(activity: ProfileComposeActivity) = root(activity.window.decorView)?.let { nodes(it) } ?: emptyList()

    private fun texts(activity: ProfileComposeActivity) = root(activity.window.decorView)?.let { words(it) } ?: emptyList()

    /** Clicks the innermost clickable node whose texts or descriptions hold [word]. */
    private fun click(activity: ProfileComposeActivity, word: String) {
        val node = screen(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && word in words(it) }
            .minByOrNull { nodes(it).size } ?: throw AssertionError("no \"$word\" to click in ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theProfileShowsAndSavesItsNameOnTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val auth = GlobalContext.get().get<Auth>()
        val email = "user-${UUID.randomUUID()}@mail.example"
        var signedIn = false
        auth.register(app, email, "secret1", "", true, onSuccess = { signedIn = true }, onError = {})
        assertTrue("signed in", waitFor { signedIn })

        val service = Intent(app, PlayerService::class.java)
        val binder = Robolectric.buildService(PlayerService::class.java, service).create().get().onBind(service)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java), binder)
        ShadowChoreographer.setPaused(true)
        start.ComposeFrames.freshUiDispatcher()

        val intent = ProfileComposeActivity.newIntent(app, false, true)
        val activity = Robolectric.buildActivity(ProfileComposeActivity::class.java, intent).setup().get()
        assertTrue(texts(activity).toString(), waitFor { email in texts(activity) })
        // The profile has come from the server; let its loading settle before editing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val name = "Ceilings Company ${UUID.randomUUID().toString().take(6)}"
        val field = screen(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null && "Profile name label" in words(it) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
        assertTrue(texts(activity).toString(), waitFor { name in texts(activity) })
        click(activity, "Profile button content")

        val token = auth.pelreLinUser.accessToken
        val onServer = {
            val connection = URL(server.url() + "api/profiles/index").openConnection() as HttpURLConnection
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.inputStream.bufferedReader().use { it.readText() }.let { it.contains(name) && it.contains(email) }
        }
        assertTrue("the server's profile has no name \"$name\"", waitFor(onServer))
    }

    /** Not signed in, the profile screen shows the invitation to sign in instead of the form; its button opens the sign-in screen. */
    @Test
    fun aUserNotSignedInIsOfferedTheSignIn() {
        val app = RuntimeEnvironment.getApplication()
        ShadowChoreographer.setPaused(true)
        start.ComposeFrames.freshUiDispatcher()

        val activity = Robolectric.buildActivity(ProfileComposeActivity::class.java, ProfileComposeActivity.newIntent(app, false, true))
            .setup().get()
        assertTrue(texts(activity).toString(), waitFor { "Sign in to your account" in texts(activity) })
        assertTrue(texts(activity).toString(), "Profile name label" !in texts(activity))
        click(activity, "Login")
        val next = shadowOf(activity).nextStartedActivity
        assertTrue("$next", next?.component?.className == AuthComposeActivity::class.java.name)
    }
}
