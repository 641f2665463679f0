/*
 * Draws a Title placeholder reading, in translation, "tasks will be here...". It is held as
 * MainComposeLambdas.tasksText under key 1609039086.
 */
package app.compose.main;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import app.ui.components.ComponentsKt;

import ul.Unit;

final class TasksTextLambda extends Lambda implements Function2 {
    public static final TasksTextLambda INSTANCE = new TasksTextLambda();

    TasksTextLambda() {
        super(2);
    }

    @Override // app.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Same mask test as the other two-argument lambdas here: i = 2 or 6 may return early if
        // composer.j() is true, while i = 1 or 3 always draws.
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(1609039086, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-2.<anonymous> (MainComposeActivity.kt:1337)");
        }
        ComponentsKt.Title("Здесь будут задачи...", composer, 6);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
