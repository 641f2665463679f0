/*
 * Supplies the row block behind lambda4, which upper-cases the StringRes.buttonText resource and
 * passes it to v3_2.b together with a modifier from j_2.k, a value from b0_2.b.f() and one from
 * i2.j_2.g.
 */
package app.ui.components;

import androidx.compose.foundation.layout.j_2;

import c2.b0_2;

import app.res.ids.StringRes;

import f0.v3_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class Lambda4 extends Lambda implements Function3 {
    public static final Lambda4 instance = new Lambda4();

    Lambda4() {
        super(3);
    }

    public final void content(RowScope TextButton, Composer composer, int i) {
        // The masked flags must equal 16 for the skip, for example 16 & 81 = 16; any other result,
        // such as 80 & 81 = 80, runs the body.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-65356116, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-4.<anonymous> (Components.kt:321)");
        }
        Modifier modifier = j_2.k(Modifier.Companion, 0.0f, l2.h_2.k(0), 1, null);
        b0_2 fontWeight = b0_2.b.f();
        // Locale.ROOT makes the upper-casing independent of the device locale: under a Turkish
        // locale "i" would become a dotted capital İ, while under ROOT it becomes "I".
        String upperCase = StringResources_androidKt.stringResource(StringRes.buttonText, composer, 0).toUpperCase(Locale.ROOT);
        v3_2.b(upperCase, modifier, 0L, 0L, null, fontWeight, null, 0L, null, i2.j_2.g(i2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130524);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
