/*
 * A three-argument slot lambda with an i0_2 receiver whose body draws nothing: it only runs the
 * skip check and the paired trace calls. TemplateEditComposables holds it as lambda_3.
 */
package app.templates;

import app.functions.Function3;

import collections.Intrinsics;
import collections.Lambda;

import l0.Composer;
import l0.n_2;

import u.i0_2;

import ul.Unit;

final class TopAppBarLambda extends Lambda implements Function3 {
    public static final TopAppBarLambda INSTANCE = new TopAppBarLambda();

    TopAppBarLambda() {
        super(3);
    }

    @Override
    public Object x0(Object o, Object o1, Object o2) {
        invoke((i0_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.a;
    }

    public final void invoke(i0_2 TopAppBar, Composer composer, int i) {
        Intrinsics.i(TopAppBar, "$this$TopAppBar");
        // The mask 81 covers bits 0, 4 and 6. Example: i = 16 may skip, while i = 80 always draws.
        if ((i & 81) == 16 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1478495081, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-3.<anonymous> (TemplateEditScreen.kt:60)");
        }
        if (n_2.K()) {
            n_2.U();
        }
    }
}
