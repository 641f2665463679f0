package com.PelvoVia.ads

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.ElmeRen.R
import com.PelvoVia.General.Activity.MainFreeActivity
import com.PelvoVia.license.OfferActivityNew
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartHelpers
import start.WithStubServer

/**
 * The free build's ads from the program's start, with the ad service stand-in (no network): the launcher holds the
 * banner in its ad place and asks for an ad, and leaving it the first time shows the exit ad, the offer screen.
 */
@RunWith(RobolectricTestRunner::class)
class FreeAdsStartTest : WithStubServer() {

    @Test
    fun theLauncherShowsTheBannerPlaceAndTheFirstBackOpensTheOffer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = StartHelpers.open(MainFreeActivity::class.java, launch)
        StartHelpers.idle()
        // The launcher handed over to the hub.
        shadowOf(launcher).nextStartedActivity

        // Not paid: the ad place shows, holding the banner with the app's banner unit.
        val place = launcher.findViewById<LinearLayout>(R.id.sl_llPlaceADView)!!
        assertEquals(View.VISIBLE, place.visibility)
        val banner = place.getChildAt(0) as AdView
        assertEquals(launcher.getString(R.string.MY_AD_UNIT_ID_BANNER), banner.adUnitId)
        assertEquals(AdSize.BANNER, banner.adSize)

        // The first back press opens the offer (the exit ad) for its result, and does not leave.
        @Suppress("DEPRECATION")
        launcher.onBackPressed()
        val offer = shadowOf(launcher).nextStartedActivityForResult
        assertEquals(OfferActivityNew::class.java.name, offer.intent.component!!.className)
        assertEquals(MainFreeActivity.LICENSE_REQUEST_CODE, offer.requestCode)
        assertFalse(launcher.isFinishing)

        // The next one leaves, with no second offer.
        @Suppress("DEPRECATION")
        launcher.onBackPressed()
        assertTrue(generateSequence { shadowOf(launcher).nextStartedActivityForResult }
            .none { it.intent.component?.className == OfferActivityNew::class.java.name })
        assertTrue(launcher.isFinishing)
    }
}
