/*
 * Button content for AuthComponents2.plainTextButton. It upper-cases StringRes.primaryButtonLabel
 * with Locale.ROOT and hands it to AuthComponents.SimpleCenterText with h_2.k(0) and 0x30. The
 * i0_2 receiver is unused, and SmallTextButtonLambda and TextButtonTwoLambda contain the same
 * label and call.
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

final class PlainTextButtonLambda extends r_2 implements q_2 {
    public static final app.auth.PlainTextButtonLambda INSTANCE;

    static {
        app.auth.PlainTextButtonLambda plainTextButtonLambda = new app.auth.PlainTextButtonLambda();
        INSTANCE = plainTextButtonLambda;
    }

    PlainTextButtonLambda() {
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
            // Drawing is skipped only when changed & 0x51 is exactly 16 and composer.j() returns
            // true. For example, changed = 17 masks to 17 and draws.
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(1820760929, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-14.<anonymous> (AuthComponents.kt:894)");
            }
            final Locale locale = Locale.ROOT;
            // Root-locale upper-casing keeps the label the same whatever the default locale is.
            String label = i_2.b(StringRes.primaryButtonLabel, composer, 0).toUpperCase(locale);
            AuthComponents.SimpleCenterText(label, h_2.k(0), composer, 0x30);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }
}
