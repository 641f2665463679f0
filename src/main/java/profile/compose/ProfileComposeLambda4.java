package profile.compose;

import c1.l1_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import i0.d0_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda4 extends r_2 implements p_2 {

    public static final ProfileComposeLambda4 INSTANCE = new ProfileComposeLambda4();

    ProfileComposeLambda4() {
        super(2);
    }

    /**
     * Draws one n1_2 element built from d0_2, using the same flags as the other element lambdas.
     */
    public final void compose(l_2 $composer, int $changed) {
        // This is skipped only when the masked bits equal 2 and j() holds.
        if ((($changed & 11) ^ 2) == 0 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(813584564, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-4.<anonymous> (ProfileComposeScreen.kt:146)");
            }
            n1_2.b(d0_2.a(g0.a_2.b_2.a), null, null, l1_2.b.d(), $composer, 3120, 4);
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
