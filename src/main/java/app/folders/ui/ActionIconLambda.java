package app.folders.ui;

import f0.n1_2;

import j0.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.l_2;
import l0.n_2;

import theme.ThemeColors;

/**
 * Stateless singleton that draws an action icon tinted by the theme icon color.
 */
final class ActionIconLambda extends Lambda implements Function2 {
    public static final ActionIconLambda INSTANCE = new ActionIconLambda();

    ActionIconLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        content((l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-603557638, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-6.<anonymous> (FoldersScreen.kt:767)");
        }
        // The tint is read through the composer on each call, so a theme change shows up on the
        // next composition.
        n1_2.b(e0_2.a(g0.a_2.c_2.a), null, null, ThemeColors.iconTint(composer, 0), composer, 48, 4);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
