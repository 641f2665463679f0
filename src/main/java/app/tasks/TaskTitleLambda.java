package app.tasks;

import c1.l1_2;

import f0.v3_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import l2.t_2;

import ul.x_2;

/* compiled from: TaskEasyEditScreen.kt */
final class TaskTitleLambda extends r_2 implements p_2 {
    public static final TaskTitleLambda instance = new TaskTitleLambda();

    TaskTitleLambda() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        // Skips work when no input changed and composer.j() allows it.
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-12741541, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-4.<anonymous> (TaskEasyEditScreen.kt:228)");
        }
        // The font size is 18, larger than the 16 used by the description, hint and button text.
        long fontSize = t_2.d(18);
        // This literal text is not taken from StringRes, unlike the other labels. The colour is
        // l1_2.b.d() at alpha 0.8.
        v3_2.b("Новая задача", null, l1_2.r(l1_2.b.d(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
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
