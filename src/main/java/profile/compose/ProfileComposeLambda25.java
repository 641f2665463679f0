package profile.compose;

import app.res.ids.StringRes;

import f0.v3_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import u1.i_2;

import ul.x_2;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda25 extends r_2 implements p_2 {

    public static final ProfileComposeLambda25 INSTANCE = new ProfileComposeLambda25();

    ProfileComposeLambda25() {
        super(2);
    }

    /**
     * Shows the text from StringRes.lambda25Text with default styling.
     */
    public final void compose(l_2 $composer, int $changed) {
        if ((($changed & 11) ^ 2) == 0 && $composer.j()) {
            $composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(1086391545, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-25.<anonymous> (ProfileComposeScreen.kt:405)");
        }
        // 131070 marks all optional parameters as defaulted.
        v3_2.b(i_2.b(StringRes.lambda25Text, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        compose((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
