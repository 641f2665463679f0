/*
 * Calls MainComposeActivityKt.setStartPageView with the composer and 0, adding nothing else around
 * that call. It is kept as MainComposeLambdas.switchRow.
 */
package app.compose.main;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import ul.Unit;

final class SwitchRowLambda extends Lambda implements Function2 {
    public static final SwitchRowLambda INSTANCE = new SwitchRowLambda();

    SwitchRowLambda() {
        super(2);
    }

    @Override // app.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // When composer.j() is false the early return is never taken, whatever i is, because both
        // sides of && must hold.
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1815516772, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-17.<anonymous> (MainComposeActivity.kt:2011)");
        }
        MainComposeActivityKt.setStartPageView(composer, 0);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
