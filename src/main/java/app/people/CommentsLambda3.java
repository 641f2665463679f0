package app.people;

import androidx.compose.foundation.layout.j_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import theme.ThemeColors;

import ul.x_2;

import x0.h_2;

final class CommentsLambda3 extends r_2 implements p_2 {

    public static final CommentsLambda3 INSTANCE = new CommentsLambda3();

    CommentsLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    /**
     * Draws an icon tinted with the theme's primary icon color, with its start padding set to
     * zero.
     */
    public final void Content(l_2 composer, int changed) {
        // Nothing changed and the composer may skip: leave this group as it is
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1413849041, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-3.<anonymous> (CommentsScreen.kt:151)");
        }
        h_2 modifier = j_2.m(h_2.b, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
        // The empty description means no accessibility label is read out for this icon.
        n1_2.b(j0.l_2.a(g0.a_2.c_2.a), "", modifier, ThemeColors.primaryIconColor(composer, 0), composer, 432, 0);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
