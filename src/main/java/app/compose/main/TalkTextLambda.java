/*
 * Shows the search screen's empty view with the text "разговорам..." (roughly "conversations...").
 * It is stored as MainComposeLambdas.talkText and read through getTalkText.
 */
package app.compose.main;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import search.SearchScreenKt;

import ul.Unit;

final class TalkTextLambda extends Lambda implements Function2 {
    public static final TalkTextLambda INSTANCE = new TalkTextLambda();

    TalkTextLambda() {
        super(2);
    }

    @Override // app.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Both parts must hold to return early: i & 11 must equal 2 and composer.j() must be true.
        // i = 6 gives 2 and qualifies; i = 0 gives 0 and does not.
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(1645213473, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-8.<anonymous> (MainComposeActivity.kt:1697)");
        }
        SearchScreenKt.showEmptyView("разговорам...", composer, 6, 0);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
