package app.folders.ui;

import androidx.compose.foundation.layout.j_2;

import f0.n1_2;

import j0.j2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.l_2;
import l0.n_2;

import theme.ThemeColors;

import x0.h_2;

/**
 * Stateless singleton that draws an icon with an empty description and a zero-start padding
 * modifier.
 */
final class PaddedIconLambda extends Lambda implements Function2 {
    public static final PaddedIconLambda INSTANCE = new PaddedIconLambda();

    PaddedIconLambda() {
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
            n_2.V(1897397133, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-2.<anonymous> (FoldersScreen.kt:226)");
        }
        // Only the first padding value is given (0); mask 14 tells j_2.m to use its defaults for
        // the other three.
        h_2 modifier = j_2.m(h_2.b, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
        // An empty string is passed as the content description; 432 is the flag word sent with the
        // call.
        n1_2.b(j2_2.a(g0.a_2.c_2.a), "", modifier, ThemeColors.iconTint(composer, 0), composer, 432, 0);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
