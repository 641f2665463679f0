/*
 * Shared two-argument callback. The untyped invoke casts both arguments to String, the typed
 * overload ignores them, and x_2.a is returned. AuthFormPreviewAltLambda passes it as the third
 * argument of AuthComponents.LoginForm.
 */
package app.auth;

import app.functions.p_2;
import collections.r_2;
import ul.x_2;

final class AuthFormPreviewAltEmailLambda extends r_2 implements p_2 {
    public static final app.auth.AuthFormPreviewAltEmailLambda INSTANCE;

    static {
        app.auth.AuthFormPreviewAltEmailLambda authFormPreviewAltEmailLambda = new app.auth.AuthFormPreviewAltEmailLambda();
        INSTANCE = authFormPreviewAltEmailLambda;
    }

    AuthFormPreviewAltEmailLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((String) p0, (String) p1);
        return x_2.a;
    }

    public final void invoke(String s, String s1) {
        // No-op callback
    }
}
