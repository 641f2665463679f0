/*
 * Draws the string resource StringRes.T, loaded through i_2.b, with v3_2.b and all optional slots
 * left null or zero. TintedIconLambda pulls it in through getTitleText.
 */
package app.compose.main;

import app.res.ids.StringRes;

import f0.v3_2;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import u1.i_2;

import ul.Unit;

final class TitleLambda extends Lambda implements Function2 {
    public static final TitleLambda INSTANCE = new TitleLambda();

    TitleLambda() {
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
            n_2.V(502699418, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-13.<anonymous> (MainComposeActivity.kt:1983)");
        }
        // The text comes from StringRes.T via i_2.b rather than a literal, and the first trailing
        // int is 0 where ModalSheetTextLambda passes 6.
        v3_2.b(i_2.b(StringRes.T, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
