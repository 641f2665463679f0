package app.ads;

import android.content.Context;
import android.content.Intent;

import com.PelvoVia.General.Activity.MainFreeActivity;
import com.PelvoVia.license.OfferActivityNew;

/**
 * The offer in the ad place: showing it opens the licence offer screen for a free user, and the
 * host is told that the offer appeared.
 */
public final class OfferAd extends AbstractAd {
    private final MainFreeActivity activity;

    public OfferAd(Context context, MainFreeActivity activity) {
        super(context);
        this.activity = activity;
    }

    public Ad withAdUnitId(String adUnitId) {
        return this;
    }

    @Override
    public void show() {
        activity.startActivity(new Intent(getContext(), OfferActivityNew.class));
        activity.onOfferShown();
    }

    @Override
    public void hide() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }
}
