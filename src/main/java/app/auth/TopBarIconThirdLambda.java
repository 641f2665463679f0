/*
 * Calls f0.c3_2.a with the value of AuthComponents.backgroundColor and, as the seventh argument,
 * the lambda in AuthComponents2.authCardPreview, which is AuthCardPreviewLambda. AuthComponents2
 * stores this lambda in topBarIconThird.
 */
package app.auth;

import f0.c3_2;
import app.functions.p_2;
import collections.r_2;
import l0.l_2;
import l0.n_2;
import ul.x_2;

final class TopBarIconThirdLambda extends r_2 implements p_2 {
    public static final app.auth.TopBarIconThirdLambda INSTANCE;

    static {
        app.auth.TopBarIconThirdLambda topBarIconThirdLambda = new app.auth.TopBarIconThirdLambda();
        INSTANCE = topBarIconThirdLambda;
    }

    TopBarIconThirdLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((l_2) p0, ((Number) p1).intValue());
        return x_2.a;
    }

    public final void invoke(l_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(714444455, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-20.<anonymous> (AuthComponents.kt:1021)");
            }
            // The slot is read on each drawing call, so it must already be set by
            // AuthComponents2's static block, which assigns authCardPreview just before
            // topBarIconThird.
            c3_2.a(null, null, AuthComponents.backgroundColor(composer, 0), 0L, null, 0.0F, AuthComponents2.INSTANCE.getAuthCardPreview(), composer, 0x180000, 59);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }
}
