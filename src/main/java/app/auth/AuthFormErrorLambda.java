/*
 * Shared one-argument callback that casts its argument to String, discards it and returns x_2.a.
 * AuthFormPreviewLambda supplies it as the sixth argument of AuthComponents.RegisterForm.
 */
package app.auth;

import app.functions.l_2;
import collections.r_2;
import ul.x_2;

final class AuthFormErrorLambda extends r_2 implements l_2 {
    public static final app.auth.AuthFormErrorLambda INSTANCE;

    static {
        app.auth.AuthFormErrorLambda authFormErrorLambda = new app.auth.AuthFormErrorLambda();
        INSTANCE = authFormErrorLambda;
    }

    AuthFormErrorLambda() {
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
