package app.main

import android.app.Activity
import android.os.Looper
import app.compose.ComposeScreenState
import app.compose.ComposeViewModel
import app.compose.RepositoryHolder
import app.core.AppConfig
import app.core.NotesRepository
import app.preferences.AccountRepository
import app.prefs.AppPreferences
import featuremodule.FeatureModules
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * MainViewModel as Koin makes it (app.di.AppModules' definition: the context, no settings
 * controller, and the seven repositories it resolves), signed in on the stand-in server, loads the
 * menu the server sends.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelKoinTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun start() {
        // The manifest's Application has started the program's Koin; this test starts its own.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(FeatureModules.createModule(), module {
                single { AppPreferences(androidContext()) }
                single { Auth(androidContext(), get()) }
                single { AccountRepository(androidContext()) }
                single { AppConfig(androidContext()) }
                single { AppDatabase.getInstance(androidContext(), NotesRepository(), false) }
                single { ComposeScreenState() }
                single { RepositoryHolder(ComposeViewModel(androidContext(), get(), get(), null, get()), get()) }
                factory {
                    MainViewModel(androidContext(), null, get(), get(), get(), get(), get(), get(), get())
                }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theSignedInUsersMenuComesFromTheServer() {
        val koin = GlobalContext.get()
        val auth = koin.get<Auth>()
        var signedIn = false
        auth.register(app, "user-${UUID.randomUUID()}@mail.example", "secret1", "", true,
            onSuccess = { signedIn = true }, onError = {})
        waitFor { signedIn }

        val viewModel = koin.get<MainViewModel>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        viewModel.setActivity(activity)
        viewModel.loadActiveNavigationScheme(false)
        val scheme = { viewModel.getNavigationSchemeState().value.activeNavigationScheme }
        waitFor { scheme().screens.isNotEmpty() }

        val main = scheme().screens.first { it.gId == "main_screen" }.menu!!
        assertEquals(listOf(1000L, 1001L, 1002L, 1003L, 1004L, 1005L, 1006L), main.map { it.id })
        assertTrue(viewModel.getAuth().pelreLinUser.isAuthorized())
    }
}
