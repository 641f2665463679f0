/*
 * Renders a clickable box that shows the caller's content and passes both click callbacks, the
 * enabled flag and an interaction source into its modifier. IconLongButton first folds each
 * argument's change state into a bit set. It then either skips the body or resolves omitted
 * arguments and builds the box node. Finally it registers a RestartBlock that calls IconLongButton
 * again. The modifier, enabled flag and interaction source resolved on this pass are the values
 * the restart reuses.
 */
package app.components;

import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.d_2;

import f0.j0_2;
import f0.k0_2;

import app.functions.Function0;
import app.functions.Function2;
import app.functions.Function3;

import collections.Intrinsics;
import collections.Lambda;

import l0.Composer;
import l0.a2_2;
import l0.d2_2;
import l0.f_2;
import l0.j_2;
import l0.k2_2;
import l0.m2_2;
import l0.n_2;
import l0.p3_2;
import l0.u_2;
import l0.v_2;

import l2.Dp;

import p1.i0_2;

import r1.g_2;

import t.m_2;

import ul.Unit;

import v1.i_2;

import x0.b_2;
import x0.h_2;

public final class IconLongButtonKt {
    /**
     * changed holds a three-bit slot per parameter, in order: onClick under mask 14, onLongClick
     * 112, modifier 896, enabled 7168, interactionSource 57344 and content 458752. Bit k of
     * defaults (1, 2, 4, 8, 16, 32) marks parameter k as omitted.
     */
    public static final void IconLongButton(Function0<Unit> onClick, Function0<Unit> onLongClick, h_2 modifier, boolean enabled, m_2 interactionSource, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        int mask;
        int changedFlags;
        Intrinsics.i(onClick, "onClick");
        Intrinsics.i(onLongClick, "onLongClick");
        Intrinsics.i(content, "content");
        Composer startRestartGroup = composer.h(-119224885);
        int dirty = changed;
        // An omitted argument fills its slot with 6. A slot the caller left at zero is filled from
        // the composer's check on the value: 4 when it returns true, 2 when it returns false. A
        // nonzero caller slot is kept. Example: changed = 0, defaults = 0 and C(onClick) true give
        // dirty = 4.
        if ((defaults & 1) != 0) {
            dirty |= 6;
            mask = dirty;
        } else if ((changed & 14) == 0) {
            dirty |= startRestartGroup.C(onClick) ? 4 : 2;
            mask = dirty;
        } else {
            mask = dirty;
        }
        if ((defaults & 2) != 0) {
            mask |= 48;
        } else if ((changed & 112) == 0) {
            mask |= startRestartGroup.C(onLongClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            changedFlags = mask | 384;
        } else if ((changed & 896) == 0) {
            changedFlags = mask | (startRestartGroup.Q(modifier) ? 256 : 128);
        } else {
            changedFlags = mask;
        }
        if ((defaults & 8) != 0) {
            changedFlags |= 3072;
        } else if ((changed & 7168) == 0) {
            changedFlags |= startRestartGroup.a(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            changedFlags |= 24576;
        } else if ((57344 & changed) == 0) {
            changedFlags |= startRestartGroup.Q(interactionSource) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            changedFlags |= 196608;
        } else if ((458752 & changed) == 0) {
            changedFlags |= startRestartGroup.C(content) ? 131072 : 65536;
        }
        int dirtyFlags = changedFlags;
        h_2 newModifier = modifier;
        boolean newEnabled = enabled;
        m_2 newInteractionSource = interactionSource;
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, that is 2 in every slot. The mask compares
        // only each slot's lowest and highest bits plus bits 0 and 18, so a slot of 2 or 6 allows
        // the skip and a slot of 4 or 0 does not. Example: onClick slot 4 masks to 0 and the body
        // runs.
        if ((374491 & dirtyFlags) != 74898 || !startRestartGroup.j()) {
            // Defaults are resolved only on this path: h_2.b and true replace modifier and enabled
            // when bits 4 and 8 of defaults are set.
            newModifier = (defaults & 4) != 0 ? h_2.b : modifier;
            newEnabled = (defaults & 8) != 0 ? true : enabled;
            if ((defaults & 16) != 0) {
                // Remembered default interaction source
                startRestartGroup.y(-492369756);
                Object remembered = startRestartGroup.A();
                // The slot value is kept unless it equals Composer.a.a(). In that case t.l_2.a()
                // creates one and s() stores it, so later passes get the same interaction source
                // object.
                if (remembered == Composer.a.a()) {
                    remembered = t.l_2.a();
                    startRestartGroup.s(remembered);
                }
                startRestartGroup.P();
                newInteractionSource = (m_2) remembered;
            }
            // Tracing runs only while n_2.K() is true, and the U call at the end of the body
            // closes this V under the same test.
            if (n_2.K()) {
                n_2.V(-119224885, dirtyFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.IconLongButton (IconLongButton.kt:27)");
            }
            int flags = dirtyFlags;
            h_2 modifier2 = androidx.compose.foundation.layout.m_2.r(newModifier, Dp.k(48));
            // e_2.g receives the layout-sized modifier, the interaction source, a value from
            // k0.n_2.e built with Dp.k(24), the resolved enabled flag, and both callbacks, with
            // onLongClick ahead of onClick.
            h_2 modifier3 = e_2.g(modifier2, newInteractionSource, k0.n_2.e(false, Dp.k(24), 0L, startRestartGroup, 54, 4), newEnabled, null, i_2.h(i_2.b.a()), null, onLongClick, null, onClick, 168, null);
            b_2 contentAlignment = b_2.a.d();
            // Each y(...) call below is paired in reverse order with a later P(), and F() with
            // t(). Adding or dropping one call unbalances the pairs.
            startRestartGroup.y(733328855);
            i0_2 measurePolicy = d_2.h(contentAlignment, false, startRestartGroup, 6);
            startRestartGroup.y(-1323940314);
            int compoundKeyHash = j_2.a(startRestartGroup, 0);
            v_2 currentCompositionLocalMap = startRestartGroup.o();
            g_2.a_2 uiNodeCompanion = g_2.n;
            Function0<g_2> noArgFunction = uiNodeCompanion.a();
            Function3<m2_2<g_2>, Composer, Integer, Unit> materialize = p1.x_2.a(modifier3);
            // When k() does not return an f_2, j_2.c() is called before the node is opened.
            if (!(startRestartGroup.k() instanceof f_2)) {
                j_2.c();
            }
            startRestartGroup.F();
            // f() chooses the branch: r(noArgFunction) receives the node factory from g_2.n when
            // it is true, and p() runs otherwise.
            if (startRestartGroup.f()) {
                startRestartGroup.r(noArgFunction);
            } else {
                startRestartGroup.p();
            }
            Composer composer2 = p3_2.a(startRestartGroup);
            p3_2.b(composer2, measurePolicy, uiNodeCompanion.c());
            p3_2.b(composer2, currentCompositionLocalMap, uiNodeCompanion.e());
            Function2 setCompositeKeyHash = uiNodeCompanion.b();
            // The key hash is written only when f() is true or the stored value differs from
            // compoundKeyHash, so an unchanged hash is not set again.
            if (composer2.f() || !Intrinsics.d(composer2.A(), Integer.valueOf(compoundKeyHash))) {
                composer2.s(Integer.valueOf(compoundKeyHash));
                composer2.z(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            materialize.x0(m2_2.a(m2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.y(2058660585);
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            float alpha;
            // The alpha comes from the current value of k0_2.a() when enabled, otherwise from
            // j0_2.a.b. Each branch opens its own keyed group, closed by the single P() that
            // follows.
            if (newEnabled) {
                startRestartGroup.y(-1655767461);
                alpha = ((Number) startRestartGroup.H(k0_2.a())).floatValue();
            } else {
                startRestartGroup.y(-1655767435);
                alpha = j0_2.a.b(startRestartGroup, j0_2.b);
            }
            startRestartGroup.P();
            a2_2 provider = k0_2.a().c(Float.valueOf(alpha));
            // content's slot sits at bits 16 to 18. Shifting by 12 and masking with 112 moves it
            // to the second slot of u_2.a. Example: 131072 gives 32, then 32 | 8 = 40.
            u_2.a(new a2_2[]{provider}, content, startRestartGroup, ((flags >> 12) & 112) | 8);
            startRestartGroup.P();
            startRestartGroup.t();
            startRestartGroup.P();
            startRestartGroup.P();
            if (n_2.K()) {
                n_2.U();
            }
        } else {
            startRestartGroup.J();
        }
        // When l() returns null there is nothing to register, and the method returns without a
        // restart block.
        k2_2 endRestartGroup = startRestartGroup.l();
        if (endRestartGroup == null) {
            return;
        }
        // On the skip path these still hold the raw arguments, and the unchanged defaults bits
        // resolve them again when the restart runs.
        final h_2 restartModifier = newModifier;
        final boolean restartEnabled = newEnabled;
        final m_2 restartInteractionSource = newInteractionSource;
        final class RestartBlock extends Lambda implements Function2 {
            RestartBlock() {
                super(2);
            }

            public final void invoke(Composer composer3, int i) {
                // Replays the call with the original changed, bit 0 set and passed through d2_2.a,
                // and the original defaults.
                IconLongButton(onClick, onLongClick, restartModifier, restartEnabled, restartInteractionSource, content, composer3, d2_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.a;
            }
        }
        endRestartGroup.a(new RestartBlock());
    }
}
