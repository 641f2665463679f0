/*
 * Creates a banner view, puts it inside the activity's sl_llPlaceADView container and starts
 * loading it, all in init. Later calls show or hide the container rather than the banner, and pass
 * pause, resume and destroy to the banner itself. init must therefore run before getView.
 */
package com.PelvoVia.ads

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.PelvoVia.General.Activity.MainFreeActivity
import com.PelvoVia.General.Utils.Utils
import com.PelvoVia.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAd(context: Context, val activity: MainFreeActivity) : AdsBase(context) {
    private var layoutAds: LinearLayout? = null
    private var adView: AdView? = null


    /**
     * The adUnitId argument is not used; the unit id comes from the banner string resource. The
     * activity layout must contain sl_llPlaceADView, or the !! below throws.
     */
    override fun init(adUnitId: String): IAds {
        adView = AdView(context)
        adView?.adUnitId = context.getString(R.string.MY_AD_UNIT_ID_BANNER)
        adView?.adSize = AdSize.BANNER

        layoutAds = activity.findViewById(R.id.sl_llPlaceADView)
        // The 4 dp top and bottom margins apply only when the container sits in a RelativeLayout.
        // Any other parent's params fail the cast, which is caught and only printed, and the
        // banner is still added.
        try {
            val params: RelativeLayout.LayoutParams = layoutAds!!.layoutParams as RelativeLayout.LayoutParams
            val magin = Utils.convertDpToPixel(4f, context)
            params.setMargins(0, magin, 0, magin)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        layoutAds!!.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView!!.loadAd(adRequest)
        return this
    }


    override fun show() {
        layoutAds?.visibility = View.VISIBLE
    }

    override fun hide() {
        layoutAds?.visibility = View.GONE
    }

    override fun pause() {
        adView?.pause()
    }

    override fun resume() {
        adView?.resume()
    }

    /**
     * Any failure while tearing down the banner is swallowed.
     */
    override fun destroy() {
        if (adView == null) {
            return
        }

        try {
            adView?.removeAllViews()
            adView?.destroy()
        } catch (e: java.lang.Exception) {

        }
    }

    override fun getView(): View? {
        return layoutAds!!
    }
}
