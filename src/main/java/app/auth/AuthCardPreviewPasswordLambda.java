/*
 * Single shared instance of a one-argument callback that casts its argument to String, discards it
 * and returns x_2.a. AuthCardPreviewLambda passes it to AuthComponents.ForgotPassword as the third
 * argument.
 */
package app.auth;

import app.functions.l_2;
import collections.r_2;
import ul.x_2;

final class AuthCardPreviewPasswordLambda extends r_2 implements l_2 {
    public static final app.auth.AuthCardPreviewPasswordLambda INSTANCE;

    static {
        app.auth.AuthCardPreviewPasswordLambda authCardPreviewPasswordLambda = new app.auth.AuthCardPreviewPasswordLambda();
        INSTANCE = authCardPreviewPasswordLambda;
    }

    AuthCardPreviewPasswordLambda() {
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
