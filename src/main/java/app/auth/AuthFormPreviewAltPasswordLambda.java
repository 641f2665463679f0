/*
 * Shared one-argument callback that casts its argument to String, ignores it and returns x_2.a.
 * AuthFormPreviewAltLambda passes it as the fourth argument of AuthComponents.LoginForm, after the
 * two-string callback.
 */
package app.auth;

import app.functions.l_2;
import collections.r_2;
import ul.x_2;

final class AuthFormPreviewAltPasswordLambda extends r_2 implements l_2 {
    public static final app.auth.AuthFormPreviewAltPasswordLambda INSTANCE;

    static {
        app.auth.AuthFormPreviewAltPasswordLambda authFormPreviewAltPasswordLambda = new app.auth.AuthFormPreviewAltPasswordLambda();
        INSTANCE = authFormPreviewAltPasswordLambda;
    }

    AuthFormPreviewAltPasswordLambda() {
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
