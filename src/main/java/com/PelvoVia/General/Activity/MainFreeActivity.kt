package com.PelvoVia.General.Activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.Ad
import app.ads.AdFactory
import com.ElmeRen.R
import com.PelvoVia.General.Core.CVRApplication
import com.PelvoVia.ads.ManagerAds
import main.MainActivity2

/**
 * The launcher of the free call recorder: it holds the ad place (banner and interstitial through
 * [ManagerAds]), hands the user over to the features hub through [MainActivityDelegate] (or, opened
 * as the call recorder's screen, to the records lists [MainActivity2]) and shows the offer once when
 * the user leaves.
 */
class MainFreeActivity : MainActivity() {

    private lateinit var delegate: MainActivityDelegate
    private lateinit var managerAds: ManagerAds
    private lateinit var exitAd: Ad
    private var offerShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad place must be in the layout before the ads are set up.
        setContentView(R.layout.activity_main_free)
        delegate = MainActivityDelegate(this)
        managerAds = ManagerAds(this)
        managerAds.initAllAds()
        exitAd = AdFactory.INSTANCE.createExitAd(this, LICENSE_REQUEST_CODE)
        if (savedInstanceState == null) {
            // As the launcher it hands over to the hub; opened as the call recorder's screen (the hub's
            // MAIN_CALLRECORD_SCREEN item, the notifications' ACTION_SET_MODE_ACTIVITY_* launch intents)
            // it opens the records lists in that mode.
            if (intent?.action == Intent.ACTION_MAIN) delegate.startMainActivity()
            else startActivity(Intent(this, MainActivity2::class.java).setAction(intent?.action))
        }
    }

    override fun onResume() {
        super.onResume()
        managerAds.resumeAds()
        delegate.updateLicenseView(this)
    }

    override fun onPause() {
        managerAds.pauseAds()
        super.onPause()
    }

    override fun onDestroy() {
        managerAds.destroyAds()
        exitAd.destroy()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Free users see the offer once on the way out; the next back press leaves.
        if (!offerShown && !CVRApplication.getLicensePurchase()) {
            exitAd.show()
        } else {
            super.onBackPressed()
        }
    }

    /** Called by the exit ad right after it opened the offer screen. */
    fun onOfferShown() {
        offerShown = true
    }

    /** Ads stop playback of a record before they cover the screen. */
    fun pausePlay() {
        delegate.viewModel.pausePlayback()
    }

    /** The ad the user chose to watch (the premium-or-ads dialog): the interstitial. */
    override fun showAd() {
        managerAds.showInterstitialAd()
    }

    /** The hub's record lists reload from the records database. */
    override fun notifyCRFragmentsDataChanged(rescan: Boolean) {
        delegate.viewModel.reloadRecords()
    }

    override fun notifyVRFragmentsDataChanged(rescan: Boolean) {
        delegate.viewModel.reloadRecords()
    }

    /** A bought licence hides the ad place; without one the ads show. */
    fun updateLicenseView() {
        if (CVRApplication.getLicensePurchase()) {
            managerAds.disableAds()
        } else {
            managerAds.enableAds()
        }
    }

    companion object {
        const val LICENSE_REQUEST_CODE = 1001
    }
}
