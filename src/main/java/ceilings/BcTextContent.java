/*
 * Passes the fixed label "BC =" to EstimateEditScreenKt.leadingTextForRoomParameters; its shared
 * instance is lambda_4 in CeilingsComposables under key 1609676936, and ButtonContent nests that
 * slot inside its m1_2.a call.
 */
package ceilings;

import app.functions.p_2;

import collections.r_2;

import ui.estimates.edit.EstimateEditScreenKt;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class BcTextContent extends r_2 implements p_2 {
    public static final BcTextContent INSTANCE = new BcTextContent();

    BcTextContent() {
        super(2);
    }

    public final void content(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(1609676936, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-4.<anonymous> (CeilingsScreen.kt:595)");
        }
        EstimateEditScreenKt.leadingTextForRoomParameters("BC =", composer, 6);
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A second argument that is not a Number throws ClassCastException here, before content
        // runs.
        content((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }
}
