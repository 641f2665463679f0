package com.PelvoVia.license

import android.view.View
import android.widget.LinearLayout
import app.prefs.AppPreferences
import com.ElmeRen.R
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import net.pelrelin.pelrelin_features.auth.Auth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import settings.ViewUtils

/** The offer screen with no Play store (billing unpaid): the features and the buy buttons. */
@RunWith(RobolectricTestRunner::class)
class OfferActivityNewTest {

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        FacebookSdk.sdkInitialize(app)
        // What the manifest's FirebaseInitProvider does with the app's google-services values.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build())
        }
        stopKoin()
        startKoin { modules(module { single { Auth(app, AppPreferences(app)) } }) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun showsTheOfferAndABuyClickWithoutTheStoreBuysNothing() {
        Robolectric.buildActivity(OfferActivityNew::class.java).setup().use { c ->
            val activity = c.get()
            // Not paid: the ten features are offered, not the "activated" row.
            assertFalse(ViewUtils.isLicensed())
            assertEquals(10, activity.findViewById<LinearLayout>(R.id.offer_list)!!.childCount)
            val buy = activity.findViewById<View>(R.id.purchase_2)!!
            assertEquals(View.VISIBLE, buy.visibility)

            buy.performClick()
            assertEquals(activity.getString(R.string.msg_iab_service_unavailable), ShadowToast.getTextOfLatestToast())
            assertFalse(ViewUtils.isLicensed())
        }
    }
}
