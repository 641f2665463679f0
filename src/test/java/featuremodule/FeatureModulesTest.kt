package featuremodule

import android.os.Looper
import app.billing2.AccessViewModel
import app.billing2.AuthRepository
import app.prefs.AppPreferences
import app.settings.PreferenceStore
import app.ui.sheet.DataRepository
import app.ui.sheet.SalesRepository
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.stubserver.StubServer
import net.pelrelin.vp.db.CacheDatabase
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * The features module that AppSettingsController.initKoin loads: its definitions resolve, and the
 * licence access it gives answers by the trial while billing is unpaid and the licence server
 * (the stand-in) refuses.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureModulesTest {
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
    private val day = 24L * 60 * 60 * 1000

    @Before
    fun start() {
        // The manifest's Application has started the program's Koin; this test starts its own.
        stopKoin()
        startKoin {
            androidContext(app)
            // Auth as app.di.AppModules registers it (AuthProvider: the context and AppPreferences).
            modules(module { single { Auth(androidContext(), AppPreferences(androidContext())) } }, FeatureModules.createModule())
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun idleFor(millis: Long) {
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theFeatureDefinitionsResolve() {
        val koin = GlobalContext.get()
        assertSame(koin.get<DataRepository>(), koin.get<SalesRepository>())
        koin.get<PreferenceStore>()
        koin.get<CacheDatabase>()
        assertSame(koin.get<AuthRepository>(), koin.get<AuthRepository>())
        koin.get<AccessViewModel>()
    }

    @Test
    fun unpaidTheTrialOfFourteenDaysFromTheAccountDecides() {
        val koin = GlobalContext.get()
        val auth = koin.get<Auth>()
        val access = koin.get<AuthRepository>()
        idleFor(500) // the licence server's answer (never valid)

        auth.pelreLinUser.created = Date(System.currentTimeMillis() - 13 * day)
        assertFalse(access.isSubscribed())
        assertTrue(access.isLicensed())
        assertTrue(koin.get<AccessViewModel>().isPurchased())

        auth.pelreLinUser.created = Date(System.currentTimeMillis() - 15 * day)
        assertFalse(access.isLicensed())
        assertFalse(access.isPurchased())
    }
}
