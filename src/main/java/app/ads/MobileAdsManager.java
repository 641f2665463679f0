/*
 * Process-wide ad manager that also starts the Mobile Ads SDK. init stores the context first
 * because the SDK initialization reads it back through getContext.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class MobileAdsManager extends AdManager {
    public static final MobileAdsManager INSTANCE = new MobileAdsManager();

    private MobileAdsManager() {
    }

    public final void init(Context context) {
        setContext(context);
        initMobileAds();
        setupExtras();
    }

    private final void initMobileAds() {
        MobileAds.initialize(getContext());
    }

    private final void setupExtras() {
    }

}
