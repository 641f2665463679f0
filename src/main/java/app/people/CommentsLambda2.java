package app.people;

import c1.l1_2;

import f0.v3_2;

import app.functions.p_2;

import collections.r_2;

import app.res.ids.StringRes;

import l0.l_2;
import l0.n_2;

import l2.t_2;

import u1.i_2;

import ul.x_2;

final class CommentsLambda2 extends r_2 implements p_2 {

    public static final CommentsLambda2 INSTANCE = new CommentsLambda2();

    CommentsLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    /**
     * Draws the comments title in white at 80 percent alpha, with 16 sp text.
     */
    public final void Content(l_2 composer, int changed) {
        // Nothing changed and the composer may skip: leave this group as it is
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(985649682, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-2.<anonymous> (CommentsScreen.kt:183)");
        }
        // The title is looked up through the composer, so it follows the current locale.
        String text = i_2.b(StringRes.commentsTitle, composer, 0);
        long fontSize = t_2.d(16);
        // The trailing flag words tell the call which arguments were given; the nulls and zeros in
        // the other places mean use the default.
        v3_2.b(
                text,
                null, l1_2.r(l1_2.b.d(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null),
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3456,
                0,
                131058
        );
        if (n_2.K()) {
            n_2.U();
        }
    }
}
