package profile.compose;

import c1.l1_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import i0.i0_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda7 extends r_2 implements p_2 {

    public static final ProfileComposeLambda7 INSTANCE = new ProfileComposeLambda7();

    ProfileComposeLambda7() {
        super(2);
    }

    /**
     * The branches are inverted compared with the sibling lambdas, but the behaviour is the same:
     * J() runs only in the skip case.
     */
    public final void compose(l_2 $composer, int $changed) {
        // The body runs when the masked bits differ from 2 or j() is false.
        if ((($changed & 11) ^ 2) != 0 || !$composer.j()) {
            if (n_2.K()) {
                n_2.V(85570639, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-7.<anonymous> (ProfileComposeScreen.kt:180)");
            }
            n1_2.b(i0_2.a(g0.a_2.b_2.a), null, null, l1_2.b.d(), $composer, 3120, 4);
            if (n_2.K()) {
                n_2.U();
                return;
            }
            return;
        }
        $composer.J();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        compose((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
