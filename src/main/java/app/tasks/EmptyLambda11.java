package app.tasks;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/* compiled from: TaskEasyEditScreen.kt */
final class EmptyLambda11 extends r_2 implements p_2 {
    public static final EmptyLambda11 instance = new EmptyLambda11();

    EmptyLambda11() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        // Same skip rule as the other two-argument lambdas: (changed & 11) == 2.
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        // The key -399431682 matches lambda11 in TaskEasyEditSingletons.
        if (n_2.K()) {
            n_2.V(-399431682, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-11.<anonymous> (TaskEasyEditScreen.kt:459)");
        }
        // The body is empty by design here, so the group draws nothing.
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
