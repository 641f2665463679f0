/*
 * Shows the search screen's empty view with the text "заказам..." (roughly "orders..."). Despite
 * its class name, it is the lambda stored as orderListText, not ordersText.
 */
package app.compose.main;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import search.SearchScreenKt;

import ul.Unit;

final class OrdersLambda extends Lambda implements Function2 {
    public static final OrdersLambda INSTANCE = new OrdersLambda();

    OrdersLambda() {
        super(2);
    }

    @Override // app.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // i = 10 gives 10 & 11 = 10, which is not 2, so content draws even though bit 1 is set.
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-867611433, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-10.<anonymous> (MainComposeActivity.kt:1803)");
        }
        SearchScreenKt.showEmptyView("заказам...", composer, 6, 0);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
