/*
 * Builds a modifier with j_2.m and passes it to n1_2.b, together with a fixed description string
 * and a color derived from l1_2, for TaskEasyEditSingletons.lambda7. It differs from
 * LocalizedDescriptionTintLambda in where the icon comes from and in computing its color here
 * instead of reading it from ThemeColors.
 */
package app.tasks;

import androidx.compose.foundation.layout.j_2;

import c1.l1_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import i0.d_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

import x0.h_2;

/* compiled from: TaskEasyEditScreen.kt */
final class LocalizedDescriptionIconLambda extends r_2 implements p_2 {
    public static final LocalizedDescriptionIconLambda instance = new LocalizedDescriptionIconLambda();

    LocalizedDescriptionIconLambda() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(989835710, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-7.<anonymous> (TaskEasyEditScreen.kt:345)");
        }
        // Only the first float argument is set, to l2.h_2.k(0). The other three are 0, and the
        // mask passed with them is 14.
        h_2 modifier = j_2.m(h_2.b, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
        // The color is l1_2.b.c() passed through l1_2.r with 0.7f. It is computed again on every
        // run that is not skipped.
        n1_2.b(d_2.a(g0.a_2.b_2.a), "Localized description", modifier, l1_2.r(l1_2.b.c(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null), composer, 3504, 0);
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
