/*
 * Draws the label for a text button. It loads string StringRes.B through i_2.b, upper-cases it,
 * and passes it to v3_2.b with a modifier, a font weight and an alignment value.
 * MainComposeLambdas stores it as textButton, a Function3 whose first argument is cast to i0_2.
 */
package app.compose.main;

import androidx.compose.foundation.layout.j_2;

import c2.b0_2;

import app.res.ids.StringRes;

import f0.v3_2;

import app.functions.Function3;

import collections.Intrinsics;
import collections.Lambda;

import java.util.Locale;

import l0.Composer;
import l0.n_2;

import l2.t_2;

import u.i0_2;

import u1.i_2;

import ul.Unit;

import x0.h_2;

final class TextButtonLambda extends Lambda implements Function3 {
    public static final TextButtonLambda INSTANCE = new TextButtonLambda();

    @Override // app.functions.Function3
    public Object x0(Object obj, Object obj2, Object obj3) {
        content((i0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    TextButtonLambda() {
        super(3);
    }

    public final void content(i0_2 TextButton, Composer composer, int i) {
        Intrinsics.i(TextButton, "$this$TextButton");
        if ((i & 81) == 16 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1594322730, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-6.<anonymous> (MainComposeActivity.kt:1379)");
        }
        // The modifier is built from j_2.k on h_2.b with 0.0f, l2.h_2.k(0), 1 and null. l2.h_2 is
        // written in full because x0.h_2 is imported under the same simple name.
        h_2 modifier = j_2.k(h_2.b, 0.0f, l2.h_2.k(0), 1, null);
        b0_2 fontWeight = b0_2.b.f();
        // Locale.ROOT gives the same upper-casing on every device; under a Turkish default locale,
        // for example, "i" would become "İ" instead of "I".
        String upperCase = i_2.b(StringRes.B, composer, 0).toUpperCase(Locale.ROOT);
        Intrinsics.h(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // The 16 goes through t_2.d and the alignment through i2.j_2.g(i2.j_2.b.a()). i2.j_2 is
        // written in full because another j_2 is already imported.
        v3_2.b(upperCase, modifier, 0L, t_2.d(16), null, fontWeight, null, 0L, null, i2.j_2.g(i2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130516);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
