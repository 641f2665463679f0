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
final class ProfileComposeLambda16 extends r_2 implements p_2 {

    public static final ProfileComposeLambda16 INSTANCE = new ProfileComposeLambda16();

    ProfileComposeLambda16() {
        super(2);
    }

    /**
     * Draws one n1_2 element built from d0_2, the same icon call as lambda4.
     */
    public final void compose(l_2 $composer, int $changed) {
        // The same skip rule applies: masked bits equal 2 and j() true.
        if ((($changed & 11) ^ 2) == 0 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-614351864, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-16.<anonymous> (ProfileComposeScreen.kt:261)");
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
