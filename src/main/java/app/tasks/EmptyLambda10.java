package app.tasks;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/* compiled from: TaskEasyEditScreen.kt */
final class EmptyLambda10 extends r_2 implements p_2 {
    public static final EmptyLambda10 instance = new EmptyLambda10();

    EmptyLambda10() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        // Mask 11 is binary 1011; a result of 2 means no parameter changed, so if composer.j()
        // also holds the group is skipped.
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        // The key -1406354371 matches lambda10 in TaskEasyEditSingletons.
        if (n_2.K()) {
            n_2.V(-1406354371, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-10.<anonymous> (TaskEasyEditScreen.kt:459)");
        }
        // No content is emitted; only the paired n_2.V/n_2.U calls run.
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
