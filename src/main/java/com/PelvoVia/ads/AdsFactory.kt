/*
 * Builds each kind of ad object and runs its init before returning it, so callers get an IAds
 * ready to register with a manager. The settings screen gets its ad row only while ManagerAds2 is
 * not hiding ads.
 */
package com.PelvoVia.ads

import android.content.Context
import android.preference.PreferenceScreen

import com.PelvoVia.General.Activity.MainFreeActivity
import com.PelvoVia.R
import app.ads.AdPreference

object AdsFactory {
    fun createInterstitialAd(activity: MainFreeActivity): IAds = InterstitialAd(activity, activity).init("")

    fun createRewerdedAd(activity: MainFreeActivity): IAds = RewardedAd(activity, activity).init("")

    fun createDialogAd(activity: MainFreeActivity, licenseRequestCode: Int): IAds = DialogAd(activity, licenseRequestCode).init("")

    fun createBannerAd(activity: MainFreeActivity): IAds = BannerAd(activity, activity).init("")


    fun createNativeAdsSettings(context: Context): IAds = NativeAdPreferences(context).init(context.getString(R.string.MY_AD_UNIT_ID_NATIVE_SETTINGS))

    /**
     * Reads ManagerAds2.hideAds once, at call time, so changing the flag later neither adds nor
     * removes the preference.
     */
    fun createNativeAdsSettingsItem(context: Context, rootPref: PreferenceScreen) {
        if (!ManagerAds2.hideAds) {
            rootPref.addPreference(AdPreference(context))
        }
    }



}
