/*
 * Draws a sample of AuthComponents.LoginForm with a fixed email, an empty second string and three
 * no-op callbacks. It also passes a c3_2.j-wrapped Boolean.TRUE, a c3_2.j-wrapped error message
 * and a fixed name string. TopBarIconAltLambda reaches this lambda through
 * AuthComponents2.authFormPreviewAlt.
 */
package app.auth;

import app.res.ids.StringRes;
import app.functions.p_2;
import collections.r_2;
import l0.c3_2;
import l0.l_2;
import l0.n_2;
import u1.i_2;
import ul.x_2;

final class AuthFormPreviewAltLambda extends r_2 implements p_2 {
    public static final app.auth.AuthFormPreviewAltLambda INSTANCE;

    static {
        app.auth.AuthFormPreviewAltLambda authFormPreviewAltLambda = new app.auth.AuthFormPreviewAltLambda();
        INSTANCE = authFormPreviewAltLambda;
    }

    AuthFormPreviewAltLambda() {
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
            // Taken only when changed & 0xb equals 2. For example, changed = 10 gives 10 & 11 =
            // 10, so that call draws instead.
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-96479384, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-17.<anonymous> (AuthComponents.kt:1008)");
            }
            // The error text joins two resource strings with ". ", so "A" and "B" give "A. B".
            // Both strings are looked up through i_2.b with the composer on each drawing call.
            AuthComponents.LoginForm("test@mail.example", "", AuthFormPreviewAltEmailLambda.INSTANCE, AuthFormPreviewAltPasswordLambda.INSTANCE,
                    AuthFormPreviewAltErrorLambda.INSTANCE, c3_2.j(Boolean.TRUE, null, 2, null),
                    c3_2.j(i_2.b(StringRes.errorTitle, composer, 0) + ". " + i_2.b(StringRes.errorDetails, composer, 0), null, 2, null),
                    "SampleApp", composer, 12610998, 0);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }
}
