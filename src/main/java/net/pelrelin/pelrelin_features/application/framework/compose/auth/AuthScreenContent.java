package net.pelrelin.pelrelin_features.application.framework.compose.auth;

import app.functions.p_2;

import collections.i0_2;
import collections.r_2;

import app.auth.AuthComponents;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/**
 * Renders the auth screen, handing it the activity's Auth instance, both callbacks and the chosen
 * title.
 */
final class AuthScreenContent extends r_2 implements p_2 {

    public final void Content(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(2070863003, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity.onCreate.<anonymous>.<anonymous> (AuthComposeActivity.kt:59)");
            }
            // The title is read from the holder at composition time, so it sees any replacement
            // made in onCreate.
            AuthComponents.AuthScreen(AuthComposeActivity.getAuth(activity), new ResultCallback(activity), new DismissCallback(activity), titleRef.a, composer, 8, 0);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    final AuthComposeActivity activity;
    final i0_2<String> titleRef;

    AuthScreenContent(
            AuthComposeActivity authComposeActivity,
            i0_2<String> titleRef) {
        super(2);
        this.activity = authComposeActivity;
        this.titleRef = titleRef;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }

}
