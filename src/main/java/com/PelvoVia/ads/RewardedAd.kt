/*
 * Shows a rewarded video ad through the shared MobileAds instance and pauses playback in the
 * owning activity when an ad appears. init must run before show, because it sets the lateinit ad
 * and its listener and begins the first load. Closing an ad triggers the next load, so an ad can
 * be ready for a later call. A counter controls how often show actually displays an ad.
 */
package com.PelvoVia.ads

import android.content.Context
import android.view.View

import com.PelvoVia.General.Activity.MainFreeActivity
import com.PelvoVia.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener

class RewardedAd(context: Context, val activity: MainFreeActivity) : AdsBase(context) {

    private var currentAdsCycle = Const.CYCLE_SHOW_ADS

    private fun isShowAds(): Boolean {
        return currentAdsCycle == 0
    }

    private lateinit var ad: RewardedVideoAd

    object Const {
        const val CYCLE_SHOW_ADS = 0
    }

    override fun init(adUnitId: String): IAds {
        ad = MobileAds.getRewardedVideoAdInstance(getContext())
        loadAd()
        ad.rewardedVideoAdListener = object : RewardedVideoAdListener {
            override fun onRewarded(p0: RewardItem?) {}
            override fun onRewardedVideoAdLeftApplication() {}
            override fun onRewardedVideoAdClosed() {
                loadAd()
            }

            override fun onRewardedVideoAdFailedToLoad(p0: Int) {}
            override fun onRewardedVideoAdLoaded() {}
            override fun onRewardedVideoAdOpened() {}
            override fun onRewardedVideoStarted() {}
            override fun onRewardedVideoCompleted() {}
        }
        return this
    }

    override fun show() {
        // A load started here finishes asynchronously, so this call usually finds the ad still not
        // loaded and shows nothing.
        if (!ad.isLoaded) {
            loadAd()
        }
        // With CYCLE_SHOW_ADS at 0, incInterstitialAdCycle moves the counter from 0 back to 0 on
        // each call, so each show with a loaded ad plays it.
        if (isShowAds()) {
            if (ad.isLoaded) {
                ad.show()
                activity.pausePlay()
            }
        }
        incInterstitialAdCycle()
    }

    private fun loadAd() {
        val adUnitId = getContext().getString(R.string.MY_AD_UNIT_ID_REWARDED)
        ad.loadAd(adUnitId, AdRequest.Builder().build())
    }

    override fun getView(): View? {
        return null
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
    }

    override fun hide() {
    }

    private fun incInterstitialAdCycle() {
        currentAdsCycle = if (currentAdsCycle >= Const.CYCLE_SHOW_ADS) 0 else currentAdsCycle + 1
    }
}
