/*
 * Calls m1_2.a with EmptyClickAction as the first argument and the lambda_4 slot, which wraps
 * BcTextContent's "BC =" label, as the fifth; it is itself registered as lambda_5 under key
 * 2040557292, matching n_2.V below.
 */
package ceilings;

import app.functions.p_2;

import collections.r_2;

import f0.m1_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class ButtonContent extends r_2 implements p_2 {
    public static final ButtonContent INSTANCE = new ButtonContent();

    ButtonContent() {
        super(2);
    }

    public final void content(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(2040557292, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-5.<anonymous> (CeilingsScreen.kt:589)");
        }
        // getLambda_4 reads the static field at call time, so any value later assigned to
        // CeilingsComposables.lambda_4 is what gets passed here.
        m1_2.a(
                EmptyClickAction.INSTANCE,
                null,
                false,
                null,
                CeilingsComposables.INSTANCE.getLambda_4(),
                composer,
                24582,
                14
        );
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }
}
