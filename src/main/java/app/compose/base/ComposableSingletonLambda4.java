package app.compose.base;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/**
 * Empty two-argument content block that draws nothing; kept as its own singleton with its own key.
 */
final class ComposableSingletonLambda4 extends r_2 implements p_2 {
    public static final ComposableSingletonLambda4 INSTANCE = new ComposableSingletonLambda4();

    ComposableSingletonLambda4() {
        super(2);
    }

    public final void Content(l_2 composer, int i2) {
        if ((i2 & 11) == 2 && composer.j()) {
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-2129114360, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.ComposableSingletons$BaseScreenKt.lambda-4.<anonymous> (BaseScreen.kt:172)");
            }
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
