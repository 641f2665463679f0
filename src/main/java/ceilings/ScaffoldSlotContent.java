/*
 * Three-argument slot registered as lambda_6 under key 813268504. It checks its i0_2 receiver, and
 * between the paired n_2.V and n_2.U calls it emits nothing.
 */
package ceilings;

import app.functions.q_2;

import collections.r_2;

import u.i0_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class ScaffoldSlotContent extends r_2 implements q_2 {
    public static final ScaffoldSlotContent INSTANCE = new ScaffoldSlotContent();

    ScaffoldSlotContent() {
        super(3);
    }

    public final void content(i0_2 scope, l_2 composer, int changed) {
        // This check runs before the mask test, so it applies even on the early-return path.
        hm.q_2.i(scope, "$this$BuildBaseListScreen");
        // The mask here is 81, not 11: changed = 16 gives 16, so composer.j() is asked, while
        // changed = 17 gives 17 and falls through.
        if ((changed & 81) == 16 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(813268504, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-6.<anonymous> (CeilingsScreen.kt:1011)");
        }
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object x0(Object scope, Object composer, Object changed) {
        content((i0_2) scope, (l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }
}
