/*
 * Ad that, when shown, opens the offer screen for a result and tells the main activity the offer
 * was shown. The request code given at construction identifies the offer's result in the activity;
 * hide, reset, destroy and pause do nothing.
 */
package app.ads;

import android.content.Intent;

import com.PelvoVia.General.Activity.MainFreeActivity;
import com.PelvoVia.license.OfferActivityNew;

public final class ExitAd extends AbstractAd {
    private final MainFreeActivity activity;
    private       int              counter = 0;
    private final int requestCode;

    public ExitAd(MainFreeActivity activity, int requestCode) {
        super(activity);
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public Ad withAdUnitId(String adUnitId) {
        return this;
    }

    private final void incrementCounter() {
        // A counter at or above 0 is set to 0; only a negative value counts up by one.
        if (counter >= 0) {
            counter = 0;
        } else {
            counter++;
        }
    }

    @Override
    public void show() {
        // The launch and the onOfferShown callback happen only while the counter is 0, checked
        // before the counter is updated.
        if (isFirstTime()) {
            launchOfferActivity();
            activity.onOfferShown();
        }
        incrementCounter();
    }

    private final boolean isFirstTime() {
        return counter == 0;
    }

    private final void launchOfferActivity() {
        activity.startActivityForResult(new Intent(getContext(), OfferActivityNew.class), requestCode);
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
