package profile.compose;

import f0.m1_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda11 extends r_2 implements p_2 {

    public static final ProfileComposeLambda11 INSTANCE = new ProfileComposeLambda11();

    ProfileComposeLambda11() {
        super(2);
    }

    /**
     * Shows an m1_2 element with a no-op callback around the lambda10 content.
     */
    public final void compose(l_2 $composer, int $changed) {
        if ((($changed & 11) ^ 2) == 0 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(625806954, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-11.<anonymous> (ProfileComposeScreen.kt:203)");
            }
            // The child is read through the getter at call time, so it reflects the current
            // lambda10 field.
            m1_2.a(ProfileComposeLambda11Noop.INSTANCE, null, false, null, ProfileComposeScreenKt.INSTANCE.getLambda10(), $composer, 24582, 14);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        compose((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
