/*
 * Wraps a NativeExpressAdView behind the AdsBase lifecycle. One of the two init overloads must run
 * first, because every other method reads the lateinit view and throws until it is set.
 */
package com.PelvoVia.ads

import android.content.Context
import android.view.View

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.NativeExpressAdView

open class NativeAd(context: Context) : AdsBase(context) {
    lateinit var nativeAdView: NativeExpressAdView

    override fun init(adUnitId: String): IAds {
        nativeAdView = NativeExpressAdView(getContext())
        nativeAdView.adSize = AdSize(290, 80)
        nativeAdView.adUnitId = adUnitId
        return this
    }

    /**
     * Adopts an existing view as it is, keeping whatever size and ad unit it already has.
     */
    fun init(nativeAdView: NativeExpressAdView): NativeAd {
        this.nativeAdView = nativeAdView
        return this
    }

    override fun show() {
        // Starts a fresh load only when none is in flight, but makes the view visible either way.
        if (!nativeAdView.isLoading) {
            nativeAdView.loadAd(requestBuilder().build())
        }
        nativeAdView.visibility = View.VISIBLE
    }

    override fun hide() {
        nativeAdView.visibility = View.GONE
    }

    override fun getView(): View? {
        return nativeAdView
    }

    private fun requestBuilder(): AdRequest.Builder {
        return AdRequest.Builder()
    }

    override fun pause() {
        nativeAdView.pause()
    }

    override fun resume() {
        nativeAdView.resume()
    }

    override fun destroy() {
        nativeAdView.destroy()
    }


}
