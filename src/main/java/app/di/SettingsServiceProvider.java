package app.di;

import app.prefs.AppPreferences;

import aw.b_2;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

/**
 * Supplies the AppPreferences singleton, which Auth and MainViewModel require.
 */
final class SettingsServiceProvider extends r_2<AppPreferences> implements p_2<rw.a_2, ow.a_2, AppPreferences> {

    public static final SettingsServiceProvider INSTANCE = new SettingsServiceProvider();

    SettingsServiceProvider() {
        super(2);
    }

    @Override
    public final AppPreferences invoke(rw.a_2 $this$single, ow.a_2 it) {
        q_2.i($this$single, "$this$single");
        q_2.i(it, "it");

        return new AppPreferences(b_2.b($this$single));
    }
}
