package profile.compose;

import c1.l1_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import i0.b0_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda10 extends r_2 implements p_2 {

    public static final ProfileComposeLambda10 INSTANCE = new ProfileComposeLambda10();

    ProfileComposeLambda10() {
        super(2);
    }

    /**
     * Draws one n1_2 element with a fixed l1_2 value. The 3120 and 4 flags follow the arguments
     * supplied.
     */
    public final void compose(l_2 $composer, int $changed) {
        // The body is skipped only when ($changed & 11) equals 2 and j() is true.
        if ((($changed & 11) ^ 2) == 0 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(2014754310, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-10.<anonymous> (ProfileComposeScreen.kt:206)");
            }
            n1_2.b(b0_2.a(g0.a_2.b_2.a), null, null, l1_2.b.d(), $composer, 3120, 4);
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
