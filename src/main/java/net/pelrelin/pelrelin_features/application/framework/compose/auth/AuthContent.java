package net.pelrelin.pelrelin_features.application.framework.compose.auth;

import app.functions.p_2;

import collections.i0_2;
import collections.r_2;

import l0.l_2;
import l0.n_2;

import s0.c_2;

import theme.ThemeKt;

import ul.x_2;

/**
 * Root composable: wraps the auth screen in the app theme with the flag taken from the intent.
 */
final class AuthContent extends r_2 implements p_2 {

    public final void Content(l_2 composer, int changed) {
        // Bits 0b1011 equal to 2 mean no input changed; if the composer can skip, the previous
        // output is reused.
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
        } else {
            // Trace calls are paired: every start (V) here is closed by U below only when tracing
            // is on.
            if (n_2.K()) {
                n_2.V(-1199566859, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity.onCreate.<anonymous> (AuthComposeActivity.kt:58)");
            }

            ThemeKt.appDefaultTheme(
                    darkTheme,
                    false,
                    null,
                    null,
                    (p_2) c_2.b(composer, 2070863003, true, new AuthScreenContent(activity, titleRef)),
                    composer, 24624, 12);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    final boolean darkTheme;
    final AuthComposeActivity activity;
    final i0_2<String> titleRef;

    AuthContent(
            boolean darkTheme,
            AuthComposeActivity activity,
            i0_2<String> titleRef) {
        super(2);
        this.darkTheme = darkTheme;
        this.activity = activity;
        this.titleRef = titleRef;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }

}
