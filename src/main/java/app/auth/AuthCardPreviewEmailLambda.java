/*
 * Single shared instance of a one-argument callback that casts its argument to String, ignores it
 * and returns x_2.a. AuthCardPreviewLambda hands it to AuthComponents.ForgotPassword as the second
 * argument.
 */
package app.auth;

import app.functions.l_2;
import collections.r_2;
import ul.x_2;

final class AuthCardPreviewEmailLambda extends r_2 implements l_2 {
    public static final app.auth.AuthCardPreviewEmailLambda INSTANCE;

    static {
        app.auth.AuthCardPreviewEmailLambda authCardPreviewEmailLambda = new app.auth.AuthCardPreviewEmailLambda();
        INSTANCE = authCardPreviewEmailLambda;
    }

    AuthCardPreviewEmailLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        invoke((String) p0);
        return x_2.a;
    }

    public final void invoke(String it) {
        // No-op callback
    }
}
