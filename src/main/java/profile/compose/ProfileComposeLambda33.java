package profile.compose;

import f0.m1_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda33 extends r_2 implements p_2 {

    public static final ProfileComposeLambda33 INSTANCE = new ProfileComposeLambda33();

    ProfileComposeLambda33() {
        super(2);
    }

    /**
     * Shows an m1_2 element with a no-op callback and the lambda32 content as its child.
     */
    public final void compose(l_2 $composer, int $changed) {
        // The mask 11 must equal 2 and j() must be true for the body to be skipped.
        if ((($changed & 11) ^ 2) == 0 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-907440896, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-33.<anonymous> (ProfileComposeScreen.kt:549)");
            }
            // 24582 and 14 are flags for the arguments passed. Changing which arguments are given
            // requires updating them.
            m1_2.a(ProfileComposeLambda33Noop.INSTANCE, null, false, null, ProfileComposeScreenKt.INSTANCE.getLambda32(), $composer, 24582, 14);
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
