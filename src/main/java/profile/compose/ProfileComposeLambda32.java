package profile.compose;

import c1.l1_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import i0.g_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda32 extends r_2 implements p_2 {

    public static final ProfileComposeLambda32 INSTANCE = new ProfileComposeLambda32();

    ProfileComposeLambda32() {
        super(2);
    }

    /**
     * Draws one n1_2 element built from g_2 with the fixed l1_2 value.
     */
    public final void compose(l_2 $composer, int $changed) {
        // The same skip rule applies: masked bits equal 2 and j() true.
        if ((($changed & 11) ^ 2) == 0 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-750517860, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-32.<anonymous> (ProfileComposeScreen.kt:552)");
            }
            n1_2.b(g_2.a(g0.a_2.b_2.a), null, null, l1_2.b.d(), $composer, 3120, 4);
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
