package com.PelvoVia.ads;

import android.view.View;

/**
 * One ad place as the managers drive it: init loads it with its unit id and returns it, show and
 * hide switch it on and off, pause, resume and destroy follow the screen's lifecycle, and getView
 * gives its view (null for ads without one).
 */
public interface IAds {
    IAds init(String adUnitId);

    void show();

    void hide();

    void pause();

    void resume();

    void destroy();

    View getView();
}
