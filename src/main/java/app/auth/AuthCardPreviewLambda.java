/*
 * Draws a sample of AuthComponents.ForgotPassword with a fixed email string, two no-op String
 * callbacks, a Boolean.TRUE flag wrapped by c3_2.j and an error message wrapped the same way. The
 * untyped invoke casts its two arguments and forwards them to the typed one, and drawing happens
 * only when the skip test fails. TopBarIconThirdLambda reaches this lambda through
 * AuthComponents2.authCardPreview.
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

final class AuthCardPreviewLambda extends r_2 implements p_2 {
    public static final app.auth.AuthCardPreviewLambda INSTANCE;

    static {
        app.auth.AuthCardPreviewLambda authCardPreviewLambda = new app.auth.AuthCardPreviewLambda();
        INSTANCE = authCardPreviewLambda;
    }

    AuthCardPreviewLambda() {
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
            // Reached when changed & 0xb equals 2. For example, changed = 2 gives 2 and can take
            // this path, while changed = 3 gives 3 and draws.
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(626583523, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-19.<anonymous> (AuthComponents.kt:1022)");
            }
            // The message joins two resource strings with ". ", so strings "A" and "B" become "A.
            // B". It is rebuilt on every drawing call.
            AuthComponents.ForgotPassword("test@mail.example", AuthCardPreviewEmailLambda.INSTANCE, AuthCardPreviewPasswordLambda.INSTANCE,
                    c3_2.j(Boolean.TRUE, null, 2, null),
                    c3_2.j(i_2.b(StringRes.errorTitle, composer, 0) + ". " + i_2.b(StringRes.errorDetails, composer, 0), null, 2, null),
                    composer, 0x1b6, 0x0);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }
}
