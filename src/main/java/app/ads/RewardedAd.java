/*
 * Rewarded ad slot for the main activity whose only active behavior is counter bookkeeping: show
 * updates the counter, and the other lifecycle calls do nothing.
 */
package app.ads;

import android.content.Context;

import com.ElmeRen.R;
import com.PelvoVia.General.Activity.MainFreeActivity;

public final class RewardedAd extends AbstractAd {
    private final MainFreeActivity activity;
    private       int              counter = 0;

    public RewardedAd(Context context, MainFreeActivity activity) {
        super(context);
        this.activity = activity;
    }

    private final void checkRewardedId() {
        String adRewardedUnitId = getContext().getString(R.string.MY_AD_UNIT_ID_REWARDED);
    }

    private final void incrementCounter() {
        // Values at or above 0 are reset to 0; only a negative value steps up by one.
        if (counter >= 0) {
            counter = 0;
        } else {
            counter++;
        }
    }

    /**
     * Reads the rewarded unit id string resource and returns this ad; the argument is ignored.
     */
    public Ad withAdUnitId(String adUnitId) {
        checkRewardedId();
        return this;
    }


    @Override
    public void show() {
        incrementCounter();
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
