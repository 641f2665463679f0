/*
 * Builds 290x80 native express ad views for the navigation panel and the settings screen, and
 * switches a given view's visibility. Views from Factory start loading as soon as they are
 * created. Calling show on a NativeAds instance requests another ad into the same view.
 */
package com.PelvoVia.ads

import android.content.Context
import android.preference.PreferenceScreen
import android.view.View

import com.PelvoVia.R
import app.ads.AdPreference
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.NativeExpressAdView

class NativeAds(val nativeAdView: NativeExpressAdView) {

    object Factory {
        fun buildNativeAdsNavPanel(context: Context): NativeExpressAdView {
            val adUnitId = context.getString(R.string.MY_AD_UNIT_ID_NATIVE_NAV_PANEL)
            return buildNativeAds(context, adUnitId)
        }

        fun buildNativeAdsSettings(context: Context): NativeExpressAdView {
            val adUnitId = context.getString(R.string.MY_AD_UNIT_ID_NATIVE_SETTINGS)
            return buildNativeAds(context, adUnitId)
        }

        /**
         * Unlike the other builders, this returns nothing and only appends an AdPreference to the
         * given screen.
         */
        fun buildNativeAdsSettingsItem(context: Context, rootPref: PreferenceScreen) {
            rootPref.addPreference(AdPreference(context))
        }

        private fun buildNativeAds(context: Context, adUnitId: String): NativeExpressAdView {
            val nativeAdView = NativeExpressAdView(context)
            nativeAdView.adSize = AdSize(290, 80)
            nativeAdView.adUnitId = adUnitId
            nativeAdView.loadAd(AdRequest.Builder().build())
            return nativeAdView
        }
    }

    /**
     * Holds the result of the most recent enableAds or disableAds call.
     */
    private var disableAds: Boolean = false

     fun enableAds() {
        disableAds = false
        nativeAdView.visibility = View.VISIBLE
    }

     fun disableAds() {
        disableAds = true
        nativeAdView.visibility = View.GONE
    }

     /**
      * Loads a new request even while disabled, and the view stays GONE until enableAds runs.
      */
     fun show() {
        loadNativeAd()
    }

    private fun loadNativeAd() {
        val adRequestBuilder = AdRequest.Builder()
        nativeAdView.loadAd(adRequestBuilder.build())
    }
}
