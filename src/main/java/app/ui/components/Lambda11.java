/*
 * Supplies the block behind lambda11, which loads StringRes.secondaryText and passes it to v3_2.b.
 * The third argument is what l1_2.r builds from l1_2.b.d() and 0.8f.
 */
package app.ui.components;

import c1.l1_2;

import app.res.ids.StringRes;

import f0.v3_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

final class Lambda11 extends Lambda implements Function2 {
    public static final Lambda11 instance = new Lambda11();

    public final void content(Composer composer, int i) {
        // Skips only when the masked flags equal 2 and the composer allows skipping; otherwise the
        // resource lookup below runs again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-497707258, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-11.<anonymous> (Components.kt:922)");
        }
        // stringResource needs the composer, so this lookup has to stay inside the composable
        // body. Every argument after the third stays at zero, null or false.
        v3_2.b(StringResources_androidKt.stringResource(StringRes.secondaryText, composer, 0), null, l1_2.r(l1_2.b.d(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    Lambda11() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
