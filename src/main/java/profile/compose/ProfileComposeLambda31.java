package profile.compose;

import app.res.ids.StringRes;

import f0.v3_2;

import app.functions.q_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import u.i0_2;

import u1.i_2;

import ul.x_2;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda31 extends r_2 implements q_2 {

    public static final ProfileComposeLambda31 INSTANCE = new ProfileComposeLambda31();

    ProfileComposeLambda31() {
        super(3);
    }

    /**
     * Button content that takes an i0_2 receiver and shows the text from StringRes.lambda31Text.
     */
    public final void compose(i0_2 $this$Button, l_2 $composer, int $changed) {
        // A null receiver fails here, before anything is drawn.
        hm.q_2.i($this$Button, "$this$Button");
        // The mask is 81 (0b1010001) instead of 11 because of the extra receiver argument; the
        // body is skipped only when those bits equal 16 and j() is true.
        if ((($changed & 81) ^ 16) == 0 && $composer.j()) {
            $composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1492068860, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-31.<anonymous> (ProfileComposeScreen.kt:503)");
        }
        v3_2.b(i_2.b(StringRes.lambda31Text, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object x0(Object obj, Object obj2, Object obj3) {
        compose((i0_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }
}
