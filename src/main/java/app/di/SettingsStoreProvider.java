package app.di;

import app.prefs.SpacePrefs;

import aw.b_2;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

/**
 * Supplies the SpacePrefs singleton, constructed only from the Android context.
 */
final class SettingsStoreProvider extends r_2<SpacePrefs> implements p_2<rw.a_2, ow.a_2, SpacePrefs> {

    public static final SettingsStoreProvider INSTANCE = new SettingsStoreProvider();

    SettingsStoreProvider() {
        super(2);
    }

    @Override
    public final SpacePrefs invoke(rw.a_2 $this$single, ow.a_2 it) {
        q_2.i($this$single, "$this$single");
        q_2.i(it, "it");

        return new SpacePrefs(b_2.b($this$single));
    }
}
