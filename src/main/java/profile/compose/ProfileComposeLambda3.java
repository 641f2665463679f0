package profile.compose;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import j0.c1_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda3 extends r_2 implements p_2 {

    public static final ProfileComposeLambda3 INSTANCE = new ProfileComposeLambda3();

    ProfileComposeLambda3() {
        super(2);
    }

    /**
     * Draws an n1_2 element from c1_2 and g0.a_2.c_2 with no l1_2 value.
     */
    public final void compose(l_2 $composer, int $changed) {
        if ((($changed & 11) ^ 2) == 0 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(1316230351, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-3.<anonymous> (ProfileComposeScreen.kt:117)");
            }
            // 48 and 12 match lambda2, since the fourth argument is left as 0L.
            n1_2.b(c1_2.a(g0.a_2.c_2.a), null, null, 0L, $composer, 48, 12);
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
