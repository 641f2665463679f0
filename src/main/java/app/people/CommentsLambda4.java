package app.people;

import androidx.compose.foundation.layout.j_2;

import f0.m1_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

import x0.h_2;

final class CommentsLambda4 extends r_2 implements p_2 {

    public static final CommentsLambda4 INSTANCE = new CommentsLambda4();

    CommentsLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    /**
     * Draws an icon button with no click action around the icon from the third lambda.
     */
    public final void Content(l_2 composer, int changed) {
        // Nothing changed and the composer may skip: leave this group as it is
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-956459373, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$CommentsScreenKt.lambda-4.<anonymous> (CommentsScreen.kt:146)");
        }
        // Sets zero start padding and 6 dp bottom padding; the mask 6 keeps top and end at their
        // defaults.
        h_2 modifier =
                j_2.m(h_2.b, l2.h_2.k(0), 0.0f, 0.0f, l2.h_2.k(6), 6, null);
        // The button's content comes from the shared third lambda, so changing that lambda changes
        // this button too.
        m1_2.a(EmptyAction.INSTANCE, modifier, false, null, CommentsScreenComposables.INSTANCE.getCommentsLambda3(), composer, 24630, 12);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
