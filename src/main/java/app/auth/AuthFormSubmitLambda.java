/*
 * Shared four-argument callback. J casts the first three arguments to String and the fourth to
 * Boolean, the typed invoke ignores them all, and x_2.a is returned. A null fourth argument throws
 * NullPointerException when it is unboxed to boolean.
 */
package app.auth;

import collections.r_2;
import ul.x_2;

final class AuthFormSubmitLambda extends r_2 implements gm.r_2 {
    public static final app.auth.AuthFormSubmitLambda INSTANCE;

    static {
        app.auth.AuthFormSubmitLambda authFormSubmitLambda = new app.auth.AuthFormSubmitLambda();
        INSTANCE = authFormSubmitLambda;
    }

    AuthFormSubmitLambda() {
        super(4);
    }

    @Override
    public Object J(Object p0, Object p1, Object p2, Object p3) {
        invoke((String) p0, (String) p1, (String) p2, (Boolean) p3);
        return x_2.a;
    }

    public final void invoke(String s, String s1, String s3, boolean isSignUp) {
        // No-op callback
    }
}
