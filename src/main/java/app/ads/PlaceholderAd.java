/*
 * Ad tied to the main activity whose lifecycle methods are all empty, so showing, hiding or
 * pausing it changes nothing on screen.
 */
package app.ads;

import android.content.Context;

import com.PelvoVia.General.Activity.MainFreeActivity;

public final class PlaceholderAd extends AbstractAd {
    private final MainFreeActivity activity;
    private       int              count = 2;

    public PlaceholderAd(Context context, MainFreeActivity activity) {
        super(context);
        this.activity = activity;
    }

    private final void initAd() {
    }

    /**
     * Runs initAd, whose body is empty, then returns this ad; the id argument is not stored.
     */
    public Ad withAdUnitId(String adUnitId) {
        initAd();
        return this;
    }

    @Override
    public void show() {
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
