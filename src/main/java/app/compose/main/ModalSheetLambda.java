/*
 * Wraps the task list lambda in ThemeKt.appDefaultTheme. It passes false, false, null and null
 * ahead of that lambda and 24630 and 12 after the composer, and is stored as
 * MainComposeLambdas.modalSheet.
 */
package app.compose.main;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import theme.ThemeKt;

import ul.Unit;

final class ModalSheetLambda extends Lambda implements Function2 {
    public static final ModalSheetLambda INSTANCE = new ModalSheetLambda();

    ModalSheetLambda() {
        super(2);
    }

    @Override // app.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(1700889908, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-20.<anonymous> (MainComposeActivity.kt:2098)");
        }
        // getTaskList is called on each run, so the theme receives whatever taskList holds at that
        // moment, not the value seen at class load.
        ThemeKt.appDefaultTheme(false, false, null, null, MainComposeLambdas.INSTANCE.getTaskList(), composer, 24630, 12);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
