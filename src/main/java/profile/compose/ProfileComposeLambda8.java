package profile.compose;

import f0.m1_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda8 extends r_2 implements p_2 {

    public static final ProfileComposeLambda8 INSTANCE = new ProfileComposeLambda8();

    ProfileComposeLambda8() {
        super(2);
    }

    /**
     * Shows an m1_2 element with a no-op callback around the lambda7 content.
     */
    public final void compose(l_2 $composer, int $changed) {
        if ((($changed & 11) ^ 2) == 0 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-1944922701, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-8.<anonymous> (ProfileComposeScreen.kt:177)");
            }
            // The flags 24582 and 14 follow the arguments passed.
            m1_2.a(ProfileComposeLambda8Noop.INSTANCE, null, false, null, ProfileComposeScreenKt.INSTANCE.getLambda7(), $composer, 24582, 14);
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
