/*
 * Ad whose lifecycle calls all do nothing, for subclasses that need a silent ad. withAdUnitId
 * ignores its argument and returns this ad.
 */
package app.ads;

import android.content.Context;

public class BaseNoOpAd extends AbstractAd {
    public BaseNoOpAd(Context context) {
        super(context);
    }

    public Ad withAdUnitId(String adUnitId) {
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
