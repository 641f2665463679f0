/*
 * Draws a sample of AuthComponents.RegisterForm with a fixed email, an empty second string and
 * four no-op callbacks. It also passes a c3_2.j-wrapped Boolean.TRUE, a c3_2.j-wrapped error
 * message, false and a fixed name string. TopBarIconLambda reaches this lambda through
 * AuthComponents2.authFormPreview.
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

final class AuthFormPreviewLambda extends r_2 implements p_2 {
    public static final app.auth.AuthFormPreviewLambda INSTANCE;

    static {
        app.auth.AuthFormPreviewLambda authFormPreviewLambda = new app.auth.AuthFormPreviewLambda();
        INSTANCE = authFormPreviewLambda;
    }

    AuthFormPreviewLambda() {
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
            // The skip needs changed & 0xb to be exactly 2. So changed = 2 or 6 qualifies (6 & 11
            // = 2), while changed = 3 does not.
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-747595074, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-15.<anonymous> (AuthComponents.kt:986)");
            }
            // The callbacks are positional: AuthFormSubmitLambda is the only four-argument one,
            // and the other three take one String each. The message is two resource strings joined
            // by ". ".
            AuthComponents.RegisterForm("test@mail.example", "", AuthFormEmailChangeLambda.INSTANCE, AuthFormSubmitLambda.INSTANCE,
                    AuthFormPasswordChangeLambda.INSTANCE, AuthFormErrorLambda.INSTANCE,
                    c3_2.j(Boolean.TRUE, null, 2, null),
                    c3_2.j(i_2.b(StringRes.errorTitle, composer, 0) + ". " + i_2.b(StringRes.errorDetails, composer, 0), null, 2, null),
                    false, "SampleApp", composer, 805531062, 256);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }
}
