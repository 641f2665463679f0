package app.di;

import android.content.Context;

import app.prefs.AppPreferences;

import app.functions.p_2;

import collections.j0_2;
import collections.q_2;
import collections.r_2;

import net.pelrelin.pelrelin_features.auth.Auth;

/**
 * Supplies the Auth singleton from the Android Context and AppPreferences.
 */
final class AuthProvider extends r_2<Auth> implements p_2<rw.a_2, ow.a_2, Auth> {

    public static final AuthProvider INSTANCE = new AuthProvider();

    AuthProvider() {
        super(2);
    }

    @Override
    public final Auth invoke(rw.a_2 $this$single, ow.a_2 it) {
        q_2.i($this$single, "$this$single");
        q_2.i(it, "it");

        return new Auth((Context)$this$single.c(j0_2.b(Context.class), null, null), (AppPreferences)$this$single.c(j0_2.b(AppPreferences.class), null, null));
    }
}
