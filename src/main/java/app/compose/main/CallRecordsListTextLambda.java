/*
 * Shows the search screen's empty view for the call records list, with the text "записям
 * звонков..." (roughly "call records...") and 6 and 0 as the trailing ints. MainComposeLambdas
 * exposes it through getCallRecordsListText.
 */
package app.compose.main;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import search.SearchScreenKt;

import ul.Unit;

final class CallRecordsListTextLambda extends Lambda implements Function2 {
    public static final CallRecordsListTextLambda INSTANCE = new CallRecordsListTextLambda();

    CallRecordsListTextLambda() {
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
            n_2.V(-310933440, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-9.<anonymous> (MainComposeActivity.kt:1701)");
        }
        // Of the four showEmptyView callers here, this one, OrdersLambda and TalkTextLambda pass
        // text with 6 and 0. EmptyTextLambda alone passes null with 0 and 1.
        SearchScreenKt.showEmptyView("записям звонков...", composer, 6, 0);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
