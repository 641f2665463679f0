package app.people;

import androidx.compose.foundation.layout.j_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import theme.AppColors;

import ul.x_2;

import x0.h_2;

final class CommentsLambda1 extends r_2 implements p_2 {

    public static final CommentsLambda1 INSTANCE = new CommentsLambda1();

    CommentsLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument carries change flags for this call; the result is always the unit
        // value.
        Content((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    public final void Content(l_2 composer, int changed) {
        // Nothing changed and the composer may skip: leave this group as it is
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        // Tracing calls are made only while tracing is on, and every start call is matched by the
        // end call below.
        if (n_2.K()) {
            n_2.V(-2103875308, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-1.<anonymous> (CommentsScreen.kt:136)");
        }
        // Only the start padding is set, to zero; the mask 14 keeps the other three sides at their
        // defaults.
        h_2 modifier = j_2.m(h_2.b, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
        n1_2.b(i0.r_2.a(g0.a_2.b_2.a), "", modifier, AppColors.INSTANCE.getIconColor(), composer, 3504, 0);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
