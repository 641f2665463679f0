/*
 * Resolves StringRes.screenTitle through i_2.b and passes it to v3_2.b with one extra argument
 * built from ViewIdsCommon.commonIdSecond, for TaskEasyEditSingletons.lambda1. Unlike the other
 * text bodies, it supplies no color or size and passes 0 as its first trailing int.
 */
package app.tasks;

import app.res.ids.StringRes;
import app.res.ids.ViewIdsCommon;

import f0.v3_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import u1.i_2;

import ul.x_2;

/* compiled from: TaskEasyEditScreen.kt */
final class TaskIconLambda extends r_2 implements p_2 {
    public static final TaskIconLambda instance = new TaskIconLambda();

    TaskIconLambda() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        // Nothing changed since the last composition: skip this group
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(784361205, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-1.<anonymous> (TaskEasyEditScreen.kt:69)");
        }
        // The seventh argument wraps c2.r_2.d(ViewIdsCommon.commonIdSecond, null, 0, 0, 14, null)
        // in c2.n_2.b. It is built again on every run that is not skipped.
        v3_2.b(i_2.b(StringRes.screenTitle, composer, 0), null, 0L, 0L, null, null, c2.n_2.b(c2.r_2.d(ViewIdsCommon.commonIdSecond, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131006);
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
