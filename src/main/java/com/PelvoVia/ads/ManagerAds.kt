/*
 * Handles a banner and an interstitial for one MainFreeActivity in a single object, without the
 * IAds types. initAllAds must run first: it starts the ads SDK, loads the banner into
 * sl_llPlaceADView and creates the lateinit interstitial that showInterstitialAd needs. The
 * disableAds flag hides the banner container, blocks resumes and stops interstitials, but the show
 * counter keeps advancing while it is set.
 */
package com.PelvoVia.ads

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.PelvoVia.General.Activity.MainFreeActivity
import com.PelvoVia.General.Utils.Utils
import com.PelvoVia.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class ManagerAds(val activity: MainFreeActivity) {

    private val AD_UNIT_ID = activity.getString(R.string.MY_AD_UNIT_ID_BANNER)
    private val MY_ADMOB_APP_ID = activity.getString(R.string.MY_ADMOB_APP_ID)

    private var layoutAds: LinearLayout? = null
    private var adView: AdView? = null
    private lateinit var interstitialAd: com.google.android.gms.ads.InterstitialAd
    private var currentAdsCycle = 0
    private var disableAds = false


    object Const {
        const val CYCLE_SHOW_ADS = 9
    }

    private fun isShowAds(): Boolean {
        return currentAdsCycle == Const.CYCLE_SHOW_ADS
    }

    /**
     * Only the flag and the container's visibility change; the banner is not reloaded.
     */
    fun enableAds() {
        disableAds = false
        layoutAds?.visibility = View.VISIBLE
    }

    fun disableAds() {
        disableAds = true
        layoutAds?.visibility = View.GONE
    }

    fun initAllAds() {
        initMobileAds();
        initAds();
        initInterstitialAd();
    }


    fun initMobileAds() {
        MobileAds.initialize(activity, MY_ADMOB_APP_ID);
    }

    /**
     * Requires sl_llPlaceADView in the activity layout. Margins are set only when its parent is a
     * RelativeLayout; otherwise the cast failure is printed and the banner is still added.
     */
    fun initAds() {
        adView = AdView(activity)

        adView!!.adUnitId = AD_UNIT_ID;
        adView!!.adSize = AdSize.BANNER;

        layoutAds = activity.findViewById(R.id.sl_llPlaceADView)
        try {
            val params: RelativeLayout.LayoutParams  = layoutAds!!.layoutParams as RelativeLayout.LayoutParams ;
            val magin = Utils.convertDpToPixel(4f, activity);
            params.setMargins(0, magin, 0, magin);
        } catch (e: Exception) {
            e.printStackTrace()
        }

        layoutAds!!.addView(adView);
        val adRequest = AdRequest.Builder().build()
        adView!!.loadAd(adRequest)
    }

    fun initInterstitialAd() {
        interstitialAd = com.google.android.gms.ads.InterstitialAd(activity)
        interstitialAd.adUnitId = activity.getString(R.string.MY_AD_UNIT_ID_INTERSTITIAL)
        loadInterstitialAd()

        interstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                loadInterstitialAd()
            }
        }
    }

    private fun loadInterstitialAd() {
        val adRequestInter = AdRequest.Builder().build()
        interstitialAd.loadAd(adRequestInter)
    }

    /**
     * A reload is requested on every call whose ad is not ready, not only on showing turns.
     */
    fun showInterstitialAd() {
        if (!interstitialAd.isLoaded) {
            loadInterstitialAd()
        }

        if (!disableAds) {
            if (isShowAds()) {
                if (interstitialAd.isLoaded) {
                    interstitialAd.show()
                    activity.pausePlay();
                }
            }
        }
        incInterstitialAdCycle();
    }

    /**
     * The counter starts at 0 and is checked before this runs. Calls 1 to 9 see 0 to 8. Call 10
     * sees 9, shows, and leaves 10. Call 11 sees 10, which resets the counter to 0 and then 1, so
     * after that every tenth call sees 9 again.
     */
    private fun incInterstitialAdCycle() {
        if (currentAdsCycle > Const.CYCLE_SHOW_ADS) {
            currentAdsCycle = 0
        }
        currentAdsCycle++
    }


    fun pauseAds() {
        if (adView != null) {
            adView?.pause();
        }
    }

    /**
     * Resume is skipped while ads are disabled; pause is not.
     */
    fun resumeAds() {
        if (adView != null && !disableAds) {
            adView?.resume();
        }
    }

    fun destroyAds() {
        if (adView == null) {
            return;
        }

        try {
            adView?.removeAllViews();
            adView?.destroy();
        } catch (e: Exception) {

        }
    }


}
