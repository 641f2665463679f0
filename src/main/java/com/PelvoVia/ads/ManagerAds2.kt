/*
 * Single shared ad manager for the app. initManager must be called before anything reads context,
 * which is lateinit and throws until it is set.
 */
package com.PelvoVia.ads

import android.content.Context

import com.PelvoVia.R
import com.google.android.gms.ads.MobileAds

object ManagerAds2 : ManagerAdsBase() {

    fun initManager(context:Context) {
        this.context = context;
        initMobileAds()
    }

    private fun initMobileAds() {
        MobileAds.initialize(context, context.getString(R.string.MY_ADMOB_APP_ID));
    }


}
