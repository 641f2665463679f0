package app.ui.more;

import app.functions.TwoArgFunction;

import f0.n1_2;

import collections.r_2;

import j0.l2_2;

import l0.l_2;
import l0.n_2;

import theme.DesignTheme;

import ul.x_2;

/* compiled from: MoreScreen.kt */
final class MoreScreenLambda1 extends r_2 implements TwoArgFunction {
    public static final MoreScreenLambda1 INSTANCE = new MoreScreenLambda1();

    MoreScreenLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }

    /**
     * The composable body for the settings icon; i carries the change flags from the caller.
     */
    public final void invoke(l_2 composer, int i) {
        // With no inputs changed and the composer able to skip, it reuses the previous output
        // instead of drawing again.
        if ((i & 11) == 2) {
            if (composer.j()) {
                composer.J();
                return;
            }
        }
        if (n_2.K()) {
            n_2.V(140291688, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.more.ComposableSingletons$MoreScreenKt.lambda-1.<anonymous> (MoreScreen.kt:59)");
        }
        // 48 and 4 are change and default masks that depend on the order of arguments; reordering
        // the arguments breaks them.
        n1_2.b(l2_2.a(g0.a_2.c_2.a), "Localized description", null, DesignTheme.INSTANCE.getIconTint(composer, DesignTheme.$stable), composer, 48, 4);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
