/*
 * Hands the call records slot to MainComposeActivityKt.buildUIWithBottomSheet, passing the
 * composer through with 0 as its int argument.
 */
package app.compose.main;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import ul.Unit;

final class CallRecordsLambda extends Lambda implements Function2 {
    public static final CallRecordsLambda INSTANCE = new CallRecordsLambda();

    CallRecordsLambda() {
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
        // The key 1603551016 given to n_2.V equals the one MainComposeLambdas passes to c_2.c for
        // this lambda, so if either is changed the other must change with it.
        if (n_2.K()) {
            n_2.V(1603551016, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-21.<anonymous> (MainComposeActivity.kt:2122)");
        }
        MainComposeActivityKt.buildUIWithBottomSheet(composer, 0);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
