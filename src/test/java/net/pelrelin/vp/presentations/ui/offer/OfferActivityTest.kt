package net.pelrelin.vp.presentations.ui.offer

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.res.ids.StringRes
import net.pelrelin.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The ceilings menu's offer entry (OfferActivity.launcher) opens the offers screen; without the store a
 * subscription is not bought: the screen says purchases are unavailable and starts no billing flow.
 */
@RunWith(RobolectricTestRunner::class)
class OfferActivityTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.startForApp()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aSubscriptionWithoutTheStoreIsRefused() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OfferActivity.launcher.start(host)
        val offers = Robolectric.buildActivity(OfferActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(offers.getString(StringRes.offerTitle), offers.supportActionBar!!.title.toString())

        val listener = OfferActivity::class.java.getDeclaredField("subscriptionListener").apply { isAccessible = true }
            .get(offers) as SubscriptionListener
        listener.onSubscriptionClick("subs_year")
        assertEquals(offers.getString(StringRes.purchaseUnavailable), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(offers).nextStartedActivity)
    }
}
