/*
 * Singleton two-argument callable: invoke casts its arguments and hands them to renderContent,
 * which either calls composer.J() or makes one n1_2.b call, bracketed by n_2.V and n_2.U when
 * n_2.K() is true; MainScreenSingletons wraps the shared instance.
 */
package app.compose.main;

import c1.l1_2;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import j0.x_2;

import l0.l_2;
import l0.n_2;

final class Lambda1 extends r_2 implements p_2 {
    public static final Lambda1 instance = new Lambda1();

    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((l_2) p1, ((Number) p2).intValue());

        // Written fully qualified because the simple name x_2 in this file refers to the imported
        // j0.x_2 used in the n1_2.b call.
        return ul.x_2.a;
    }

    public final void renderContent(l_2 composer, int changed) {
        // 0xb keeps bits 0, 1 and 3, so the test holds only when bit 1 is set and bits 0 and 3 are
        // clear: changed 6 gives 2 and leaves the choice to composer.j(), while changed 3 gives 3
        // and always renders.
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-389500944, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainScreenKt.lambda-1.<anonymous> (MainScreen.kt:172)");
            }

            n1_2.b(x_2.a(g0.a_2.c_2.a), "", null, l1_2.b.d(), composer, 3120, 4);

            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    Lambda1() {
        super(2);
    }
}
