package app.auth

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.prefs.AppPreferences
import app.res.ids.StringRes
import com.google.firebase.provider.OfflineFirebaseInitProvider
import net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity
import net.pelrelin.pelrelin_features.auth.Auth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-out user asked to authorize gets the sign-in screen, titled with the default title. */
@RunWith(RobolectricTestRunner::class)
class AuthComposeActivityTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun authorizeOpensTheSignInScreen() {
        val caller = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val auth = Auth(caller, AppPreferences(caller))
        stopKoin()
        startKoin { modules(module { single { auth } }) }
        // The manifest's provider makes the default FirebaseApp; Robolectric starts no providers.
        OfflineFirebaseInitProvider.initialize(caller)

        auth.authorize(caller, false)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(Auth.RC_SIGN_IN, started.requestCode)
        assertEquals(AuthComposeActivity::class.java.name, started.intent.component!!.className)

        val screen = Robolectric.buildActivity(AuthComposeActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            n.children.forEach(::walk)
        }
        walk((content.getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode)
        assertTrue(texts.toString(), texts.contains(screen.getString(StringRes.defaultAuthTitle)))
        assertTrue(texts.toString(), texts.contains("Log in"))
    }
}
