package app.people;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class PeopleLambda2 extends r_2 implements p_2 {

    public static final PeopleLambda2 INSTANCE = new PeopleLambda2();

    PeopleLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    /**
     * Draws one icon with a fixed, unlocalized description and the default modifier and tint.
     */
    public final void Content(l_2 composer, int changed) {
        // Nothing changed and the composer may skip: leave this group as it is
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(1811111324, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PeopleScreenKt.lambda-2.<anonymous> (PeopleScreen.kt:189)");
        }

        // The flag word 12 leaves the modifier and tint at their defaults.
        n1_2.b(h0.b_2.a(g0.a_2.a_3.a), "Localized description", null, 0L, composer, 48, 12);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
