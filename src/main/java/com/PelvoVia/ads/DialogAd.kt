/*
 * Fills an ad slot by opening the license offer screen instead of loading a network ad, and pauses
 * playback in the activity when it does. A cycle counter decides whether show() acts. The other
 * lifecycle calls do nothing, and getView() returns no view.
 */
package com.PelvoVia.ads

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.PelvoVia.General.Activity.MainFreeActivity
import com.PelvoVia.General.Fragments.MainDialogFragment
import com.PelvoVia.license.OfferActivityNew

class DialogAd(val activity: MainFreeActivity, val licenseRequestCode: Int) : AdsBase(activity) {
    private var currentAdsCycle = Const.CYCLE_SHOW_ADS

    private fun loadAd() {

    }

    override fun init(adUnitId: String): IAds {
        return this
    }
    

    override fun show() {
        if (isShowAds()) {
            showOffer()
            activity.pausePlay()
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

    /**
     * Started for result with licenseRequestCode, so the activity's result callback can tell this
     * offer's reply apart.
     */
    private fun showOffer() {
        val intent = Intent(context, OfferActivityNew::class.java)
        activity.startActivityForResult(intent, licenseRequestCode)
    }

    private fun showDialog() {
        val dialogfragment = MainDialogFragment()
        val args = Bundle()
        args.putInt("ARG_DIALOG_TYPE", 8)
        dialogfragment.arguments = args
        dialogfragment.show(activity.supportFragmentManager, "dialog")
    }


    private fun isShowAds(): Boolean = currentAdsCycle == Const.CYCLE_SHOW_ADS


    /**
     * With CYCLE_SHOW_ADS at 0, the counter starts at 0 and is set back to 0 on every call, so
     * each show() opens the offer.
     */
    private fun incInterstitialAdCycle() {
        if (currentAdsCycle >= Const.CYCLE_SHOW_ADS) {
            currentAdsCycle = 0
        } else {
            currentAdsCycle++
        }
    }


    object Const {
        const val CYCLE_SHOW_ADS = 0
    }
}
