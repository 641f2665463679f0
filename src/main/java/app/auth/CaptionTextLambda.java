/*
 * Draws the StringRes.captionText string through v3_2.b, leaving the other optional arguments null
 * or zero; the lambda is stored in AuthComponents2.captionText. The untyped invoke unboxes its
 * second argument with intValue, so a null there throws NullPointerException.
 */
package app.auth;

import app.res.ids.StringRes;
import f0.v3_2;
import app.functions.p_2;
import collections.r_2;
import l0.l_2;
import l0.n_2;
import u1.i_2;
import ul.x_2;

final class CaptionTextLambda extends r_2 implements p_2 {
    public static final app.auth.CaptionTextLambda INSTANCE;

    static {
        app.auth.CaptionTextLambda captionTextLambda = new app.auth.CaptionTextLambda();
        INSTANCE = captionTextLambda;
    }

    CaptionTextLambda() {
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
            // Requires changed & 0xb == 2. For example, changed = 2 qualifies, while changed = 1
            // gives 1 and draws.
            composer.J();
        } else {
            if (n_2.K()) {
                // Guarded by n_2.K(), and the closing n_2.U below uses the same guard so the two
                // calls stay paired. The key equals the captionText key in AuthComponents2.
                n_2.V(1447226376, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-12.<anonymous> (AuthComponents.kt:838)");
            }
            v3_2.b(i_2.b(StringRes.captionText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }
}
