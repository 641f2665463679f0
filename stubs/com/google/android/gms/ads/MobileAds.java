// Stand-in for the Google Mobile Ads entry point (the ad classes of play-services-ads come in
// play-services-ads-api, which no registry serves). There is no ad server here: the SDK starts,
// and every ad request fails as it does with no network (see AdRequest.ERROR_CODE_NETWORK_ERROR).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static String applicationId;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static synchronized void initialize(Context context, String appId) {
        applicationId = appId;
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new OfflineRewardedVideoAd();
    }
}
