/*
 * Keeps registered ads in a list and routes show, hide and lifecycle calls through the hideAds
 * flag. Setting the flag and then calling refreshAll hides or shows every registered ad at once.
 */
package com.PelvoVia.ads

import android.content.Context

open class ManagerAdsBase : IManagerAds {
    lateinit var context: Context
    var hideAds = false
    private val list = mutableListOf<IAds>();


    /**
     * Duplicates are skipped by contains, which compares ads by equality.
     */
    override fun registerAds(ads: IAds): IAds {
        if (!list.contains(ads)) {
            list.add(ads)
        }
        return ads
    }

    override fun registerAdsAndShow(ads: IAds): IAds {
        registerAds(ads)
        showAds(ads)
        return ads
    }

    override fun unRegisterAds(ads: IAds) {
        list.remove(ads)
    }

    override fun refreshAll() {
        if(hideAds) {
            for (ad in list) {
                ad.hide()
            }
        } else {
            for (ad in list) {
                ad.show()
            }
        }
    }

    override fun showAds(ads: IAds) {
        if (hideAds) {
            ads.hide()
        } else {
            ads.show()
        }
    }

    override fun onPauseAds(ads: IAds) {
        ads.pause()
    }

    override fun onResumeAds(ads: IAds) {
        if (!hideAds) {
            ads.resume()
        }
    }

    /**
     * Destroying does not unregister the ad; it stays in the list until unRegisterAds is called.
     */
    override fun onDestroyAds(ads: IAds) {
        ads.destroy()
    }
}
