package com.PelvoVia.ads;

import android.content.Context;

/**
 * Base of the ad places: holds the context the ad was made with.
 */
public abstract class AdsBase implements IAds {
    private final Context context;

    public AdsBase(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
