/*
 * Resolves StringRes.hintLabel through i_2.b and passes it to v3_2.b with font size t_2.d(16). It
 * uses the same l1_2.b.d() color adjusted by 0.8f that TaskDescriptionLambda uses, and serves as
 * TaskEasyEditSingletons.lambda9.
 */
package app.tasks;

import app.res.ids.StringRes;

import c1.l1_2;

import f0.v3_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import l2.t_2;

import u1.i_2;

import ul.x_2;

/* compiled from: TaskEasyEditScreen.kt */
final class TaskHintLambda extends r_2 implements p_2 {
    public static final TaskHintLambda instance = new TaskHintLambda();

    TaskHintLambda() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        // The call exits early when changed & 11 equals 2 and composer.j() is true. Changed 2
        // returns after composer.J(); changed 3 goes on to resolve the label.
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(259133650, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-9.<anonymous> (TaskEasyEditScreen.kt:432)");
        }
        String text = i_2.b(StringRes.hintLabel, composer, 0);
        long fontSize = t_2.d(16);
        v3_2.b(text, null, l1_2.r(l1_2.b.d(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with Number.intValue, so null or a non-Number value
        // throws before render runs.
        render((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
