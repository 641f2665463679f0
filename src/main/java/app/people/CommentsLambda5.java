package app.people;

import androidx.compose.foundation.layout.j_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import j0.j2_2;

import l0.l_2;
import l0.n_2;

import theme.ThemeColors;

import ul.x_2;

import x0.h_2;

final class CommentsLambda5 extends r_2 implements p_2 {

    public static final CommentsLambda5 INSTANCE = new CommentsLambda5();

    CommentsLambda5() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    /**
     * Draws an icon tinted with the theme's secondary icon color, with its start padding set to
     * zero.
     */
    public final void Content(l_2 composer, int changed) {
        // Nothing changed and the composer may skip: leave this group as it is
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1266027075, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-5.<anonymous> (CommentsScreen.kt:215)");
        }
        h_2 modifier = j_2.m(h_2.b, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
        n1_2.b(j2_2.a(g0.a_2.c_2.a), "", modifier, ThemeColors.secondaryIconColor(composer, 0), composer, 432, 0);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
