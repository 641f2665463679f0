package profile.compose;

import f0.m1_2;

import app.functions.p_2;
import app.functions.q_2;

import collections.r_2;

import l0.f_2;
import l0.j_2;
import l0.l_2;
import l0.m2_2;
import l0.n_2;
import l0.p3_2;
import l0.v_2;

import p1.i0_2;

import r1.g_2;

import ul.x_2;

import x0.h_2;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda23 extends r_2 implements p_2 {

    public static final ProfileComposeLambda23 INSTANCE = new ProfileComposeLambda23();

    ProfileComposeLambda23() {
        super(2);
    }

    /**
     * Wraps a single m1_2 element, with the lambda22 content, inside a column.
     */
    public final void compose(l_2 $composer, int $changed) {
        if ((($changed & 11) ^ 2) == 0 && $composer.j()) {
            $composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1170368659, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-23.<anonymous> (ProfileComposeScreen.kt:369)");
        }
        u.a_2.l_2 arrangement$iv = u.a_2.a.g();
        // The y(...) calls pair with the closing P(), t(), P(), P() sequence. Keep them balanced.
        $composer.y(-483455358);
        h_2.a_2 it = h_2.b;
        // The flag is 6 here, where lambda1 passes 0, because the arrangement is held in a local
        // variable.
        i0_2 measurePolicy$iv = u.h_2.a(arrangement$iv, x0.b_2.a.i(), $composer, 6);
        $composer.y(-1323940314);
        int compositeKeyHash$iv = j_2.a($composer, 0);
        v_2 localMap$iv = $composer.o();
        g_2.a_2 $this$EDIT_INSTANCE_u24default_u24iv$iv = g_2.n;
        gm.a_2<g_2> factory$iv$iv = $this$EDIT_INSTANCE_u24default_u24iv$iv.a();
        q_2<m2_2<g_2>, l_2, Integer, x_2> materializer$iv = p1.x_2.a(it);
        if (!($composer.k() instanceof f_2)) {
            j_2.c();
        }
        $composer.F();
        // Exactly one of r(factory) or p() runs, depending on f().
        if ($composer.f()) {
            $composer.r(factory$iv$iv);
        } else {
            $composer.p();
        }
        l_2 composer = p3_2.a($composer);
        l_2 composer2 = composer;
        l_2 $this$update$iv$iv = composer2;
        p3_2.b($this$update$iv$iv, measurePolicy$iv, $this$EDIT_INSTANCE_u24default_u24iv$iv.c());
        p3_2.b($this$update$iv$iv, localMap$iv, $this$EDIT_INSTANCE_u24default_u24iv$iv.e());
        p_2 setCompositeKeyHash$iv$iv = $this$EDIT_INSTANCE_u24default_u24iv$iv.b();
        // The hash is written only when f() is true or the stored value differs.
        if ($this$update$iv$iv.f() || !hm.q_2.d($this$update$iv$iv.A(), Integer.valueOf(compositeKeyHash$iv))) {
            $this$update$iv$iv.s(Integer.valueOf(compositeKeyHash$iv));
            $this$update$iv$iv.z(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash$iv$iv);
        }
        materializer$iv.x0(m2_2.a(m2_2.b($composer)), $composer, 0);
        $composer.y(2058660585);
        u.j_2 this_$iv = u.j_2.a;
        m1_2.a(ProfileComposeLambda23Noop.INSTANCE, null, false, null, ProfileComposeScreenKt.INSTANCE.getLambda22(), $composer, 24582, 14);
        $composer.P();
        $composer.t();
        $composer.P();
        $composer.P();
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        compose((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
