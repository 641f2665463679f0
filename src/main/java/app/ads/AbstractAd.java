/*
 * Base for ads that keeps the construction context and serves it to subclasses.
 */
package app.ads;

import android.content.Context;

public abstract class AbstractAd implements Ad {
    private final Context context;

    public AbstractAd(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
