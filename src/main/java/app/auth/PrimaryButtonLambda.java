/*
 * Button content for AuthComponents2.primaryButton. It reads StringRes.primaryButtonLabel,
 * upper-cases it with Locale.ROOT, and draws it through v3_2.b with a j_2.k modifier and an i2.j_2
 * value. The trailing integers are the same as in FilledButtonLambda and OutlinedButtonLambda.
 */
package app.auth;

import androidx.compose.foundation.layout.j_2;
import app.res.ids.StringRes;
import f0.v3_2;
import app.functions.q_2;
import collections.r_2;
import java.util.Locale;
import l0.l_2;
import l0.n_2;
import u.i0_2;
import u1.i_2;
import ul.x_2;
import x0.h_2;

final class PrimaryButtonLambda extends r_2 implements q_2 {
    public static final app.auth.PrimaryButtonLambda INSTANCE;

    static {
        app.auth.PrimaryButtonLambda primaryButtonLambda = new app.auth.PrimaryButtonLambda();
        INSTANCE = primaryButtonLambda;
    }

    PrimaryButtonLambda() {
        super(3);
    }

    @Override
    public Object x0(Object p0, Object p1, Object p2) {
        invoke((i0_2) p0, (l_2) p1, ((Number) p2).intValue());
        return x_2.a;
    }

    public final void invoke(i0_2 $this$Button, l_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0x51) == 16 && composer.j()) {
            // Reached when changed & 0x51 is 16. For example, changed = 48 gives 16 and may skip,
            // while changed = 64 gives 64 and draws.
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-1593856835, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.auth.ComposableSingletons$AuthComponentsKt.lambda-3.<anonymous> (AuthComponents.kt:438)");
            }
            // The modifier is rebuilt from h_2.b on each drawing call and is passed as v3_2.b's
            // second argument.
            h_2 modifier = j_2.k(h_2.b, 0.0F, l2.h_2.k(0), 1, null);
            String label = i_2.b(StringRes.primaryButtonLabel, composer, 0).toUpperCase(Locale.ROOT);
            v3_2.b(label, modifier, 0L, 0L, null, null, null, 0L, null, i2.j_2.g(i2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }
}
