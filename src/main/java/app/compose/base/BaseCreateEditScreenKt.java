package app.compose.base;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.m_2;

import app.ui.components.ComponentsKt;

import f0.j2_2;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

import l0.d2_2;
import l0.k2_2;
import l0.l_2;
import l0.m2_2;
import l0.n_2;
import l0.p3_2;

import l2.h_2;

import p1.i0_2;

import r1.g_2;

import u.a0_2;

import ul.x_2;

public final class BaseCreateEditScreenKt {

    /**
     * Scaffold screen with a titled top bar and a back action; the content fills the body in a
     * box. Bits 0, 1 and 2 of i2 mark title, back action and content as omitted.
     */
    public static final void BuildBaseCreateEditScreen(final String str, gm.a_2<x_2> noArgFunction, final p_2<? super l_2, ? super Integer, x_2> twoArgFunction, l_2 composer, final int changed, final int i2) {
        int i3;
        gm.a_2 noArgFunction2;
        q_2.i(str, "title");
        q_2.i(twoArgFunction, "content");
        l_2 activeComposer = composer.h(664205713);
        // Work out which arguments changed since the last composition.
        if ((i2 & 1) != 0) {
            // An omitted argument is marked static (6), so it never counts as changed.
            i3 = changed | 6;
        } else {
            i3 = changed;
            if ((changed & 14) == 0) {
                // Reports 4 when the title differs from the remembered value and 2 when it is the
                // same.
                i3 |= activeComposer.Q(str) ? 4 : 2;
            }
        }
        final int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
            noArgFunction2 = noArgFunction;
        } else {
            noArgFunction2 = noArgFunction;
            if ((changed & 112) == 0) {
                i3 |= activeComposer.C(noArgFunction2) ? 32 : 16;
            }
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((changed & 896) == 0) {
            i3 |= activeComposer.C(twoArgFunction) ? 256 : 128;
        }
        final int changedFlags = i3;
        // With 731 as the mask, 146 means all three arguments are unchanged; only then may the
        // whole body be skipped.
        if ((changedFlags & 731) == 146 && activeComposer.j()) {
            activeComposer.J();
        } else {
            if (i5 != 0) {
                // The default no-op is used only when the caller omitted the back action, and it
                // is applied after the skip check.
                noArgFunction2 = EmptyActionLambda.INSTANCE;
            }
            if (n_2.K()) {
                n_2.V(664205713, changedFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseCreateEditScreen (BaseCreateEditScreen.kt:29)");
            }
            final gm.a_2 backAction = noArgFunction2;
            final class TopBarLambda extends r_2 implements p_2 {
                TopBarLambda() {
                    super(2);
                }

                public final void Content(l_2 composer2, int i6) {
                    if ((i6 & 11) == 2 && composer2.j()) {
                        composer2.J();
                    } else {
                        if (n_2.K()) {
                            n_2.V(-999347988, i6, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseCreateEditScreen.<anonymous> (BaseCreateEditScreen.kt:32)");
                        }
                        String str2 = str;
                        gm.a_2<x_2> noArgFunction3 = backAction;
                        // The title and back-action bits are forwarded unchanged, so the top bar
                        // can skip when neither changed.
                        ComponentsKt.buildTopAppBarSmallWithBackButton(str2, noArgFunction3, null, null, 0L, false, false, null, null, h_2.k(0), composer2, (changedFlags & 14) | 805502976 | (changedFlags & 112), 476);
                        if (n_2.K()) {
                            n_2.U();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    Content((l_2) composer2, ((Number) changed2).intValue());
                    return x_2.a;
                }
            }
            final class BodyLambda extends r_2 implements gm.q_2 {
                BodyLambda() {
                    super(3);
                }

                public final void Content(a0_2 paddingValues, l_2 composer2, int i6) {
                    q_2.i(paddingValues, "it");
                    // The padding values are not used, so only the changed bits need checking
                    // before skipping.
                    if ((i6 & 81) == 16 && composer2.j()) {
                        composer2.J();
                        return;
                    }
                    if (n_2.K()) {
                        n_2.V(1208436115, i6, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseCreateEditScreen.<anonymous> (BaseCreateEditScreen.kt:38)");
                    }
                    x0.h_2 fillModifier = m_2.h(x0.h_2.b, 0.0f, 1, null);
                    p_2<? super l_2, ? super Integer, x_2> twoArgFunction2 = twoArgFunction;
                    // Box layout wrapping the screen content.
                    composer2.y(733328855);
                    i0_2 measurePolicy = androidx.compose.foundation.layout.d_2.h(x0.b_2.a.l(), false, composer2, 0);
                    composer2.y(-1323940314);
                    int compositeKeyHash = l0.j_2.a(composer2, 0);
                    l0.v_2 localMap = composer2.o();
                    g_2.a_2 uiNode = g_2.n;
                    gm.a_2<g_2> factory = uiNode.a();
                    gm.q_2<m2_2<g_2>, l_2, Integer, x_2> materializer = p1.x_2.a(fillModifier);
                    // Box layout must be applied to a UI-node applier; any other applier is
                    // reported as an error.
                    if (!(composer2.k() instanceof l0.f_2)) {
                        l0.j_2.c();
                    }
                    composer2.F();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused.
                    if (composer2.f()) {
                        composer2.r(factory);
                    } else {
                        composer2.p();
                    }
                    l_2 updater = p3_2.a(composer2);
                    p3_2.b(updater, measurePolicy, uiNode.c());
                    p3_2.b(updater, localMap, uiNode.e());
                    p_2 setKeyHash = uiNode.b();
                    // The key hash is written only for a new node or a changed hash, to avoid
                    // needless node updates.
                    if (updater.f() || !q_2.d(updater.A(), Integer.valueOf(compositeKeyHash))) {
                        updater.s(Integer.valueOf(compositeKeyHash));
                        updater.z(Integer.valueOf(compositeKeyHash), setKeyHash);
                    }
                    materializer.x0(m2_2.a(m2_2.b(composer2)), composer2, 0);
                    composer2.y(2058660585);
                    e_2 boxScope = e_2.a;
                    // The content's changed bits are shifted from positions 6 to 8 down to 0 to 2,
                    // so it keeps its own skip information.
                    twoArgFunction2.invoke(composer2, (changedFlags >> 6) & 14);
                    // The closing calls mirror the groups and node opened above; removing or
                    // reordering any of them corrupts the slot table.
                    composer2.P();
                    composer2.t();
                    composer2.P();
                    composer2.P();
                    if (n_2.K()) {
                        n_2.U();
                    }
                }

                @Override
                public Object x0(Object paddingValues, Object composer2, Object changed2) {
                    Content((a0_2) paddingValues, (l_2) composer2, ((Number) changed2).intValue());
                    return x_2.a;
                }
            }

            // Only the top bar and body slots are given; the final mask marks every other
            // parameter as defaulted.
            j2_2.a(null, null, s0.c_2.b(activeComposer, -999347988, true, new TopBarLambda()), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, s0.c_2.b(activeComposer, 1208436115, true, new BodyLambda()), activeComposer, 384, 12582912, 131067);
            if (n_2.K()) {
                n_2.U();
            }
        }
        k2_2 updateScope = activeComposer.l();
        if (updateScope != null) {
            final gm.a_2 noArgFunction3 = noArgFunction2;
            final class RecomposeLambda extends r_2 implements p_2 {
                RecomposeLambda() {
                    super(2);
                }

                public final void Content(l_2 composer2, int i6) {
                    // Restart passes the resolved back action, so the default stays fixed across
                    // recompositions.
                    BaseCreateEditScreenKt.BuildBaseCreateEditScreen(str, noArgFunction3, twoArgFunction, composer2, d2_2.a(changed | 1), i2);
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    Content((l_2) composer2, ((Number) changed2).intValue());
                    return x_2.a;
                }
            }
            updateScope.a(new RecomposeLambda());
        }
    }
}
