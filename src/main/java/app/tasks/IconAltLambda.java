package app.tasks;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

/* compiled from: TaskEasyEditScreen.kt */
final class IconAltLambda extends r_2 implements p_2 {
    public static final IconAltLambda instance = new IconAltLambda();

    IconAltLambda() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        // Same skip test as IconLambda; the keys differ, but the structure is identical.
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        // The key -1473370364 must match lambda3 in TaskEasyEditSingletons.
        if (n_2.K()) {
            n_2.V(-1473370364, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-3.<anonymous> (TaskEasyEditScreen.kt:91)");
        }
        // Uses the i0.r_2 icon set, where IconLambda uses h0.c_2, and keeps the same flags, 48 and
        // 12.
        n1_2.b(i0.r_2.a(g0.a_2.b_2.a), null, null, 0L, composer, 48, 12);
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
