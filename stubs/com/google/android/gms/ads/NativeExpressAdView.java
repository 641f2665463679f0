// Stand-in for a native express ad view (see MobileAds.java): an empty frame; a request is in
// flight until the no-network answer comes back on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private boolean loading;

    public NativeExpressAdView(Context context) {
        super(context);
    }

    /** Inflated from a layout (the voice record editor's fragment_vr_edit), as the SDK's view is. */
    public NativeExpressAdView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        loading = true;
        AdLoading.fail(() -> loading = false);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
