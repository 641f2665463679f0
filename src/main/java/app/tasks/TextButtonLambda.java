/*
 * Receives a button scope, a composer and flags, and is shared through
 * TaskEasyEditSingletons.lambda5 as a three-argument q_2. It first calls n1_2.b with an icon from
 * w0_2.a(g0.a_2.b_2.a), then calls v3_2.b with the resolved StringRes.buttonLabel, t_2.d(16) and
 * b0_2.b.e().
 */
package app.tasks;

import androidx.compose.foundation.layout.j_2;

import app.res.ids.StringRes;

import c2.b0_2;

import f0.n1_2;
import f0.v3_2;

import app.functions.q_2;

import collections.r_2;

import i0.w0_2;

import l0.l_2;
import l0.n_2;

import l2.t_2;

import u.i0_2;

import u1.i_2;

import ul.x_2;

import x0.h_2;

/* compiled from: TaskEasyEditScreen.kt */
final class TextButtonLambda extends r_2 implements q_2 {
    public static final TextButtonLambda instance = new TextButtonLambda();

    TextButtonLambda() {
        super(3);
    }

    public final void render(i0_2 textButtonScope, l_2 composer, int changed) {
        // The scope is passed with its parameter name to hm.q_2.i before any other work, even on
        // calls that are then skipped.
        hm.q_2.i(textButtonScope, "$this$TextButton");
        // This check uses mask 81 and target 16. For example, changed 16 gives 16 and may skip,
        // while changed 17 gives 17 and runs.
        if ((changed & 81) == 16 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(1630395898, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-5.<anonymous> (TaskEasyEditScreen.kt:250)");
        }
        // Only the third float of the modifier is set, to l2.h_2.k(8), with mask 11. The icon's
        // description argument is an empty string.
        n1_2.b(w0_2.a(g0.a_2.b_2.a), "", j_2.m(h_2.b, 0.0f, 0.0f, l2.h_2.k(8), 0.0f, 11, null), 0L, composer, 432, 8);
        v3_2.b(i_2.b(StringRes.buttonLabel, composer, 0), null, 0L, t_2.d(16), null, b0_2.b.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object x0(Object obj, Object obj2, Object obj3) {
        render((i0_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }
}
