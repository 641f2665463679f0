/*
 * Button content for AuthComponents2.smallTextButton. It upper-cases StringRes.primaryButtonLabel
 * with Locale.ROOT and passes it to AuthComponents.SimpleCenterText with h_2.k(0) and 0x30,
 * exactly as PlainTextButtonLambda does. The i0_2 receiver is unused.
 */
package app.auth;

import app.res.ids.StringRes;
import app.functions.q_2;
import collections.r_2;
import java.util.Locale;
import l0.l_2;
import l0.n_2;
import l2.h_2;
import u.i0_2;
import u1.i_2;
import ul.x_2;

final class SmallTextButtonLambda extends r_2 implements q_2 {
    public static final app.auth.SmallTextButtonLambda INSTANCE;

    static {
        app.auth.SmallTextButtonLambda smallTextButtonLambda = new app.auth.SmallTextButtonLambda();
        INSTANCE = smallTextButtonLambda;
    }

    SmallTextButtonLambda() {
        super(3);
    }

    @Override
    public Object x0(Object p0, Object p1, Object p2) {
        invoke((i0_2) p0, (l_2) p1, ((Number) p2).intValue());
        return x_2.a;
    }

    public final void invoke(i0_2 $this$TextButton, l_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0x51) == 16 && composer.j()) {
            // The skip needs changed & 0x51 == 16. For example, changed = 80 masks to 80 and draws
            // without calling composer.j().
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-1239920075, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-10.<anonymous> (AuthComponents.kt:727)");
            }
            final Locale locale = Locale.ROOT;
            // The label is looked up through i_2.b with the composer, then upper-cased in the root
            // locale on every drawing call.
            String label = i_2.b(StringRes.primaryButtonLabel, composer, 0).toUpperCase(locale);
            AuthComponents.SimpleCenterText(label, h_2.k(0), composer, 0x30);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }
}
