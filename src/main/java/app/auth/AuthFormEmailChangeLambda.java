/*
 * Single shared instance of a one-argument callback that casts its argument to String, ignores it
 * and returns x_2.a. AuthFormPreviewLambda passes it to AuthComponents.RegisterForm as the third
 * argument.
 */
package app.auth;

import app.functions.l_2;
import collections.r_2;
import ul.x_2;

final class AuthFormEmailChangeLambda extends r_2 implements l_2 {
    public static final app.auth.AuthFormEmailChangeLambda INSTANCE;

    static {
        app.auth.AuthFormEmailChangeLambda authFormEmailChangeLambda = new app.auth.AuthFormEmailChangeLambda();
        INSTANCE = authFormEmailChangeLambda;
    }

    AuthFormEmailChangeLambda() {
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
