/*
 * Wraps a full-screen interstitial that is requested in init and requested again each time it is
 * closed. show() displays it only on its turn in a counter cycle and only once loading has
 * finished, and pauses playback in the activity when it does. hide, pause, resume and destroy do
 * nothing.
 */
package com.PelvoVia.ads

import android.content.Context
import android.view.View

import com.PelvoVia.General.Activity.MainFreeActivity
import com.PelvoVia.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest

class InterstitialAd(context: Context, val activity: MainFreeActivity) : AdsBase(context) {
    private lateinit var interstitialAd: com.google.android.gms.ads.InterstitialAd
    private var currentAdsCycle = Const.CYCLE_SHOW_ADS

    /**
     * The adUnitId argument is unused; the unit id comes from the interstitial string resource.
     */
    override fun init(adUnitId: String): IAds {
        interstitialAd = com.google.android.gms.ads.InterstitialAd(context)
        interstitialAd.adUnitId = context.getString(R.string.MY_AD_UNIT_ID_INTERSTITIAL)
        loadInterstitialAd()

        interstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                loadInterstitialAd()
            }
        }

        return this
    }

    /**
     * A new load is requested whenever the ad is not ready, even on calls whose turn it is not.
     */
    override fun show() {
        if (!interstitialAd.isLoaded) {
            loadInterstitialAd()
        }

        if (isShowAds()) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show()
                activity.pausePlay()
            }
        }

        incInterstitialAdCycle()
    }

    override fun hide() {
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
    }

    override fun getView(): View? {
        return null
    }

    private fun isShowAds(): Boolean = currentAdsCycle == Const.CYCLE_SHOW_ADS

    private fun loadInterstitialAd() {
        val adRequestInter = AdRequest.Builder().build()
        interstitialAd.loadAd(adRequestInter)
    }

    /**
     * The counter starts at 2. Call 1 sees 2, shows, and resets to 0. Calls 2 and 3 see 0 and 1,
     * and call 4 sees 2 again, so every third call shows, starting with the first.
     */
    private fun incInterstitialAdCycle() {
        if (currentAdsCycle >= Const.CYCLE_SHOW_ADS) {
            currentAdsCycle = 0
        } else {
            currentAdsCycle++
        }
    }

    object Const {
        const val CYCLE_SHOW_ADS = 2
    }
}
