package app.people;

import app.functions.q_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import u.i0_2;

import ul.x_2;

final class PeopleAppBarLambda extends r_2 implements q_2 {

    public static final PeopleAppBarLambda INSTANCE = new PeopleAppBarLambda();

    PeopleAppBarLambda() {
        super(3);
    }

    @Override
    public Object x0(Object rowScope, Object composer, Object changed) {
        Content((i0_2) rowScope, (l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    /**
     * Adds nothing to the app bar row; it only opens and closes its tracing group.
     */
    public final void Content(i0_2 BuildDesignAppBar, l_2 composer, int changed) {
        // Throws at once if the row scope is null.
        hm.q_2.i(BuildDesignAppBar, "$this$BuildDesignAppBar");
        // Nothing changed and the composer may skip: leave this group as it is
        if ((changed & 81) == 16 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1797189804, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PeopleScreenKt.lambda-1.<anonymous> (PeopleScreen.kt:173)");
        }
        if (n_2.K()) {
            n_2.U();
        }
    }
}
