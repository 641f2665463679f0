package com.PelvoVia.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManagerAdsBaseTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private NativeAd nativeAd() {
        NativeAd ad = new NativeAdPreferences(context);
        ad.init("native-settings-unit");
        return ad;
    }

    @Test
    public void freeUserGetsTheAdShownAndRequested() {
        ManagerAdsBase manager = new ManagerAdsBase();
        NativeAd ad = nativeAd();

        manager.registerAdsAndShow(ad);

        assertEquals(View.VISIBLE, ad.getNativeAdView().getVisibility());
        assertTrue(ad.getNativeAdView().isLoading());
    }

    @Test
    public void hidingAdsHidesEveryRegisteredAdUntilShownAgain() {
        ManagerAdsBase manager = new ManagerAdsBase();
        NativeAd first = nativeAd();
        NativeAd second = nativeAd();
        manager.registerAds(first);
        manager.registerAds(second);
        manager.registerAds(first);

        manager.setHideAds(true);
        manager.refreshAll();
        assertEquals(View.GONE, first.getNativeAdView().getVisibility());
        assertEquals(View.GONE, second.getNativeAdView().getVisibility());

        manager.unRegisterAds(second);
        manager.setHideAds(false);
        manager.refreshAll();
        assertEquals(View.VISIBLE, first.getNativeAdView().getVisibility());
        assertEquals(View.GONE, second.getNativeAdView().getVisibility());
    }
}
