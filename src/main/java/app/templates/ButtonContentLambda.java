/*
 * Supplies content for a slot whose receiver is an i0_2. It calls v3_2.b with the value i_2.b
 * gives for id k_2.l. TemplateEditComposables wraps it as lambda_9 under key 644527023.
 */
package app.templates;

import app.res.ids.k_2;

import f0.v3_2;

import app.functions.Function3;

import collections.Intrinsics;
import collections.Lambda;

import l0.Composer;
import l0.n_2;

import u.i0_2;

import u1.i_2;

import ul.Unit;

final class ButtonContentLambda extends Lambda implements Function3 {
    public static final ButtonContentLambda INSTANCE = new ButtonContentLambda();

    ButtonContentLambda() {
        super(3);
    }

    @Override
    public Object x0(Object o, Object o1, Object o2) {
        // The arguments are cast directly, so anything other than an i0_2, a Composer and a Number
        // throws ClassCastException.
        invoke((i0_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.a;
    }

    public final void invoke(i0_2 Button, Composer composer, int i) {
        Intrinsics.i(Button, "$this$Button");
        // The body is skipped only when bits 0, 4 and 6 of i equal exactly 16 and j() is true.
        // Example: i = 16 may skip, while i = 17 always draws.
        if ((i & 81) == 16 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(644527023, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-9.<anonymous> (TemplateEditScreen.kt:210)");
        }
        v3_2.b(i_2.b(k_2.l, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
