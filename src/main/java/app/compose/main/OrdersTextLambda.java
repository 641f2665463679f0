/*
 * Draws a Title placeholder reading, in translation, "orders will be here...", stored as
 * MainComposeLambdas.ordersText. The similarly named OrdersLambda serves the list's empty state
 * instead.
 */
package app.compose.main;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import app.ui.components.ComponentsKt;

import ul.Unit;

final class OrdersTextLambda extends Lambda implements Function2 {
    public static final OrdersTextLambda INSTANCE = new OrdersTextLambda();

    OrdersTextLambda() {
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
            n_2.V(-1848942965, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-5.<anonymous> (MainComposeActivity.kt:1347)");
        }
        // Passes 6 as the last argument, the same value every Title call in this package uses.
        ComponentsKt.Title("Здесь будут заказы...", composer, 6);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
