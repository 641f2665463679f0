/*
 * Draws the literal text "Modal sheet" with v3_2.b, leaving every optional slot null or zero. It
 * is stored as MainComposeLambdas.modalSheetText.
 */
package app.compose.main;

import f0.v3_2;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import ul.Unit;

final class ModalSheetTextLambda extends Lambda implements Function2 {
    public static final ModalSheetTextLambda INSTANCE = new ModalSheetTextLambda();

    ModalSheetTextLambda() {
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
            n_2.V(950542295, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-18.<anonymous> (MainComposeActivity.kt:2056)");
        }
        // Same long argument list as TitleLambda except for the text source and the first trailing
        // int, which is 6 here and 0 there; both end with 0 and 131070. The arguments are
        // positional, so keep their count and order intact when editing.
        v3_2.b("Modal sheet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
