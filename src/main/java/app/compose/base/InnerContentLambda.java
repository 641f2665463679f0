package app.compose.base;

import android.content.Context;

import f0.c2_2;
import f0.l2_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import sm.l0_2;

import ul.x_2;

import z3.y_2;

/**
 * Sheet content: forwards the captured states and context to the activity's renderContent on each
 * composition.
 */
final class InnerContentLambda extends r_2 implements p_2 {
    final BaseComposeActivity composeActivity;
    final y_2 callRecord;
    final Context context;
    final l0_2 scope;
    final l2_2 scaffoldState;
    final c2_2 lifecycle;

    InnerContentLambda(BaseComposeActivity composeActivity, y_2 callRecord, Context context, l0_2 scope, l2_2 scaffoldState, c2_2 lifecycle) {
        this.composeActivity = composeActivity;
        this.callRecord = callRecord;
        this.context = context;
        this.scope = scope;
        this.scaffoldState = scaffoldState;
        this.lifecycle = lifecycle;
        // The fields are set before super(2), so they hold their values before any base-class code
        // runs.
        super(2);
    }

    public final void Content(l_2 composer, int i2) {
        if ((i2 & 11) == 2 && composer.j()) {
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-1690897728, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.BuildContent.<anonymous>.<anonymous> (BaseComposeActivity.kt:54)");
            }
            // The changed flags combine the sheet state's stability bits at position 12 with the
            // fixed bits for the other arguments.
            this.composeActivity.renderContent(this.callRecord, this.context, this.scope, this.scaffoldState, this.lifecycle, composer, (c2_2.f << 12) | 262728);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }
}
