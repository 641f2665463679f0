package app.ui.components;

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

final class Lambda19 extends r_2 implements p_2 {
    public static final Lambda19 instance = new Lambda19();

    /**
     * The early return needs (i & 11) == 2, e.g. i=2 qualifies and i=3 does not.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1730861255, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-19.<anonymous> (Components.kt:1406)");
        }
        // Inlined column layout holding the top bar
        composer.y(-483455358);
        h_2.a_2 modifier = h_2.b;
        i0_2 measurePolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), composer, 0);
        composer.y(-1323940314);
        int compositeKeyHash = j_2.a(composer, 0);
        v_2 localMap = composer.o();
        g_2.a_2 nodeCompanion = g_2.n;
        gm.a_2<g_2> factory = nodeCompanion.a();
        q_2<m2_2<g_2>, l_2, Integer, x_2> layoutContent = p1.x_2.a(modifier);
        if (!(composer.k() instanceof f_2)) {
            j_2.c();
        }
        composer.F();
        // A new node is made through the factory only when composer.f() holds; otherwise
        // composer.p() is called.
        if (composer.f()) {
            composer.r(factory);
        } else {
            composer.p();
        }
        l_2 layoutComposer = p3_2.a(composer);
        p3_2.b(layoutComposer, measurePolicy, nodeCompanion.c());
        p3_2.b(layoutComposer, localMap, nodeCompanion.e());
        p_2 setKeyHash = nodeCompanion.b();
        // The key hash is rewritten when composer.f() holds or the stored value differs from
        // compositeKeyHash.
        if (layoutComposer.f() || !hm.q_2.d(layoutComposer.A(), compositeKeyHash)) {
            layoutComposer.s(compositeKeyHash);
            layoutComposer.z(compositeKeyHash, setKeyHash);
        }
        layoutContent.x0(m2_2.a(m2_2.b(composer)), composer, 0);
        composer.y(2058660585);
        u.j_2 columnScope = u.j_2.a;
        // This matches Lambda17 except that the handler is Lambda19Action.
        ComponentsKt.buildTopAppBarLarge("Клиенты", Lambda19Action.instance, null, false, true, null, null, composer, 24630, 108);
        composer.P();
        composer.t();
        composer.P();
        composer.P();
        if (n_2.K()) {
            n_2.U();
        }
    }

    Lambda19() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
