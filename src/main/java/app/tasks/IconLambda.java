/*
 * Passes the value of c_2.a(g0.a_2.a_3.a) to n1_2.b, with null and 0L in the other positions. It
 * is wrapped by TaskEasyEditSingletons.lambda2 under the same key 2093822867 that it traces with.
 */
package app.tasks;

import f0.n1_2;

import app.functions.p_2;

import h0.c_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/* compiled from: TaskEasyEditScreen.kt */
final class IconLambda extends r_2 implements p_2 {
    public static final IconLambda instance = new IconLambda();

    IconLambda() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        // When changed & 11 equals 2 and composer.j() is true, the call ends early through
        // composer.J(). Changed 2 qualifies for this; changed 3 does not.
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(2093822867, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-2.<anonymous> (TaskEasyEditScreen.kt:82)");
        }
        n1_2.b(c_2.a(g0.a_2.a_3.a), null, null, 0L, composer, 48, 12);
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
