/*
 * Tracks a list of ads and a paused flag, and shows or hides ads to match that flag. Ads enter
 * through addAd or registerAd; refreshAll and refreshAd hide when paused and show otherwise.
 * setPaused only stores the flag, so refreshAll must run afterwards for the change to reach the
 * ads.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    private final List<Ad> ads = new ArrayList<>();
    public    Context     context;
    private   boolean     paused;

    public AdManager() {
    }

    public void refreshAll() {
        if (paused) {
            for (Ad ad : ads) {
                ad.hide();
            }
        } else
            for (Ad ad : ads) {
                ad.show();
            }
    }

    public void refreshAd(Ad ad) {
        if (paused) {
            ad.hide();
        } else {
            ad.show();
        }
    }

    public Ad addAd(Ad ad) {
        // contains uses equals, which the shown ad classes inherit from Object, so the same
        // instance is stored once.
        if (!ads.contains(ad)) {
            ads.add(ad);
        }
        return ad;
    }

    public void removeAd(Ad ad) {
        ads.remove(ad);
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final boolean isPaused() {
        return paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Adds the ad if new, then applies the current paused flag to it at once.
     */
    public Ad registerAd(Ad ad) {
        addAd(ad);
        refreshAd(ad);
        return ad;
    }
}
