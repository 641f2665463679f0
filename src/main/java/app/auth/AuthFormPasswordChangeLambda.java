/*
 * Shared one-argument callback that casts its argument to String, discards it and returns x_2.a.
 * AuthFormPreviewLambda supplies it as the fifth argument of AuthComponents.RegisterForm, right
 * after the four-argument submit callback.
 */
package app.auth;

import app.functions.l_2;
import collections.r_2;
import ul.x_2;

final class AuthFormPasswordChangeLambda extends r_2 implements l_2 {
    public static final app.auth.AuthFormPasswordChangeLambda INSTANCE;

    static {
        app.auth.AuthFormPasswordChangeLambda authFormPasswordChangeLambda = new app.auth.AuthFormPasswordChangeLambda();
        INSTANCE = authFormPasswordChangeLambda;
    }

    AuthFormPasswordChangeLambda() {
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
